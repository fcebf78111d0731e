/*
 * Fills one recharge-record item view from a TransBean: the type icon and label, the channel, the
 * optional card number and post-recharge balance, the date, the amount, the status badge, and a
 * click that opens the detail screen for that record's recharge id. render returns early when
 * either argument is null. Otherwise each optional row sets its visibility in both branches, so
 * what the view shows depends only on the record passed in. parseBalance turns the balance string
 * into the int that decides whether the balance row appears.
 */
package app.pay.manage;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.business.pay.view.RechargeRecordItemLayout;

import ui.mvp.base.BaseViewRenderer;
import app.util.FormatUtils;
import app.common2.util.DateUtils;

public class RechargeRecordBinder extends BaseViewRenderer<RechargeRecordItemLayout,
        RechargeRecordModel.Data.TransBean> {

    /**
     * 解析余额
     */
    private int parseBalance(String cardBalance) {
        // An empty or null balance returns 0, which hides the balance row in render.
        if (TextUtils.isEmpty(cardBalance)) {
            return 0;
        }
        int decimal = 0;
        try {
            // Parsed as a base-10 integer, so "1250" yields 1250. Input such as "12.5", non-digits
            // or values beyond int range throws and falls back to 0.
            decimal = Integer.valueOf(cardBalance);
        } catch (Exception e) {
            // 解析失败时按0处理
        }
        return decimal;
    }

    /**
     * The API 17 requirement matches setCompoundDrawablesRelativeWithIntrinsicBounds, which
     * Android added at API level 17.
     */
    @Override
    @RequiresApi(api = 17)
    public void render(RechargeRecordItemLayout view, RechargeRecordModel.Data.TransBean data) {
        if (view == null || data == null) {
            return;
        }

        //充值类型
        view.getRechargeType()
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                data.getRechargeType() == 1 ?
                        R.drawable.recharge_electronic_card_blue_icon :
                        R.drawable.recharge_electonic_card_orange_icon,
                0, 0, 0);
        // Type 1 selects the blue icon and the citizen-card label; every other value, including 0,
        // selects the orange icon and the electronic-card label.
        view.getRechargeType().setText(
                data.getRechargeType() == 1 ?
                        FormatUtils.getString2(R.string.recharge_citizen_card_recharge):
                        FormatUtils.getString2(R.string.recharge_electronics_citizen_card_recharge));

        //显示充值渠道
        view.getRechargeChannel().getDescribe().setText(R.string.pay_manage_channel);

        // An empty card id hides the row; a non-empty card id shows it again.
        if (TextUtils.isEmpty(data.getCardId())) {
            view.getRechargeCardNumber().setVisibility(View.GONE);
        } else {
            //充值的卡号， 如果返回空则隐藏卡号
            view.getRechargeCardNumber().setVisibility(View.VISIBLE);
            view.getRechargeCardNumber().getDescribe().setText(R.string.recharge_record_card_number);
            view.getRechargeCardNumber().getInfo().setText(
                    FormatUtils.formatCardNumber(data.getCardId()));
        }
        view.getRechargeDate().getDescribe().setText(R.string.recharge_date);
        view.getRechargeAmounts().getDescribe().setText(R.string.recharge_amounts);

        //充值后卡余额 可能为空
        int cardBalance = parseBalance(data.getCardBalance());
        // A parsed balance of 0 hides the row, so a real zero balance looks the same as a missing
        // or unparsable one.
        if (cardBalance != 0) {
            view.getRechargeCardBalance().setVisibility(View.VISIBLE);
            view.getRechargeCardBalance().getDescribe().setText(R.string.recharge_card_balance);
            view.getRechargeCardBalance().getInfo().setText(
                    FormatUtils.getStringFormatted(R.string.money_yuan,
                            FormatUtils.formatCentsText(String.valueOf(cardBalance))));
            view.getRechargeCardBalance().getInfo().
                    setTextColor(FormatUtils.getColor2(R.color.color_4CA0FF));

        } else {
            view.getRechargeCardBalance().setVisibility(View.GONE);
        }

        //充值渠道
        int payType = data.getPayType();
        // This literal stays as the channel name for any payType other than 0, 1 or 2.
        String channelName = "未知";
        switch (payType){
            case 0:
                channelName = FormatUtils.getString2(R.string.recharge_background_pay);
                break;
            case 1:
                channelName = FormatUtils.getString2(R.string.pay_manage_wechat_pay);
                break;
            case 2:
                channelName = "银联支付";
                break;
        }
        view.getRechargeChannel().getInfo().setText(channelName);
        view.getRechargeDate().getInfo().setText(DateUtils.formatDate(data.getRechargeTime()));
        // The amount uses the same money_yuan template and blue color as the balance row, but it
        // is always shown even when it is 0.
        view.getRechargeAmounts().getInfo().setText(
                FormatUtils.getStringFormatted(R.string.money_yuan,
                        FormatUtils.formatCentsText(String.valueOf(data.getTransAmount()))));
        view.getRechargeAmounts().getInfo().setTextColor(FormatUtils.getColor2(R.color.color_4CA0FF));

        // Only statuses 3 and 6 count as done, with a gray badge; every other status shows the
        // orange pending badge.
        if (data.getStatus() == 3 || data.getStatus() == 6) { // 成功
            view.getCurrentType().setText(R.string.recharge_is_done);
            view.getCurrentType().setBackground(FormatUtils.getDrawable2(R.drawable.text_state_gray_bg));
        } else { //根据status判断是否显示待处理
            view.getCurrentType().setText(R.string.recharge_pending_handle);
            view.getCurrentType().setBackground(FormatUtils.getDrawable2(R.drawable.text_state_orange_bg));
        }

        //跳转充值订单详情页
        view.setOnClickListener(v -> RechargeDetailActivity.start(v.getContext(), data.getRechargeId()));
    }
}
