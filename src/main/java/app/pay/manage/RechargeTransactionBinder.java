/*
 * Binds one card transaction record to its item view. The transaction type chooses recharge or
 * consumption styling, and the view also shows a hex-encoded amount, the terminal number and the
 * time. formatAmount decodes the amount before it is inserted into the recharge or consumption
 * string template.
 */
package app.pay.manage;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardRecordModel;
import com.braledor.traffic.cytebex.business.pay.view.RechargeTransactionRecordItemLayout;

import ui.mvp.base.BaseViewRenderer;
import app.util.FormatUtils;

public class RechargeTransactionBinder extends BaseViewRenderer<RechargeTransactionRecordItemLayout,
        RechargeCardRecordModel> {
    /**
     * 解析十六进制金额
     */
    private String formatAmount(String amounts) {
        int parseAmount = 0;
        try {
            // Radix 16, so "1F4" becomes 500, which is then passed as "500" to formatCentsText.
            // Null or non-hex input throws and yields 0.
            parseAmount = Integer.parseInt(amounts, 16);
        } catch (Exception e) {
            // 解析失败时按0处理
        }
        return FormatUtils.formatCentsText(String.valueOf(parseAmount));
    }

    @Override
    public void render(RechargeTransactionRecordItemLayout view, RechargeCardRecordModel data) {
        // A null view or record leaves the view untouched.
        if (view == null || data == null) {
            return;
        }

        // TextUtils.equals tolerates null, so a null type or any type other than "01" takes the
        // consumption branch.
        if (TextUtils.equals("01", data.getTransactionType())) {
            view.getTransactionImage().setBackgroundResource(R.drawable.bg_orange_full_circle);
            view.getTransactionImage().setText(R.string.charge);
            view.getTransactionAmounts().setText(FormatUtils.getStringFormatted(
                    R.string.recharge_record_recharge, formatAmount(data.getTransactionAmount())));
            view.getTransactionAmounts().setTextColor(FormatUtils.getColor2(R.color.color_F7776A));
        } else {
            view.getTransactionImage().setBackgroundResource(R.drawable.bg_blue_full_circle);
            view.getTransactionAmounts().setText(FormatUtils.getStringFormatted(
                    R.string.recharge_record_consumption, formatAmount(data.getTransactionAmount())));
            view.getTransactionImage().setText(R.string.consume);
            view.getTransactionAmounts().setTextColor(
                    FormatUtils.getColor2(R.color.color_4CA0FF));
        }
        // The terminal number is inserted into a string template, and the time is formatted by
        // formatDateTime.
        view.getTransactionType().setText(FormatUtils.getStringFormatted(
                R.string.recharge_card_terminal_number, data.getTerminalNumber()));
        view.getTransactionData().setText(FormatUtils.formatDateTime(data.getTransactionTime()));
    }
}
