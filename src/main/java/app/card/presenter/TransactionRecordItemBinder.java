/*
 * Fills one transaction row from a record. It sets the description and time, then uses the
 * record's direction to pick the label, label background, amount color and sign. The amount is
 * formatted from cents before the sign is prepended.
 */
package app.card.presenter;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;
import com.braledor.traffic.cytebex.business.card.view.TransactionRecordItemLayout;

import app.util.FormatUtils;
import ui.mvp.base.BaseViewRenderer;

public class TransactionRecordItemBinder extends BaseViewRenderer<TransactionRecordItemLayout, TransactionRecordListModel.TransactionRecordBean> {
    @Override
    public void render(TransactionRecordItemLayout view, TransactionRecordListModel.TransactionRecordBean data) {
        view.getDescription().setText(data.getTypeName());
        view.getTransactionTime().setText(data.getTransactionTime());
        // FormatUtils turns the raw cent amount into display text. The sign is added afterwards so
        // that the formatter never sees it.
        String amountText = FormatUtils.formatCentsText(data.getTransactionAmount());
        if (data.isExpense()) {
            view.getTransactionType().setText("消费");
            view.getTransactionAmount().setTextColor(view.getResources().getColor(R.color.color_4CA0FF));
            view.getTransactionType().setBackgroundResource(R.drawable.bg_blue_full_circle);
            // Expenses show with a leading minus, for example "-" followed by the formatted
            // amount.
            amountText = "-" + amountText;
        } else if (data.isIncome()) {
            view.getTransactionType().setText("充值");
            view.getTransactionAmount().setTextColor(view.getResources().getColor(R.color.color_FF8A57));
            view.getTransactionType().setBackgroundResource(R.drawable.bg_orange_full_circle);
            amountText = "+" + amountText;
        }
        view.getTransactionAmount().setText(amountText);
    }
}
