/*
 * Gives access to the parts of one recharge record card: a type label, a current-type label, and
 * five RechargeRecordInfoItemLayout rows for card number, date, channel, amount and resulting
 * balance. The parts are looked up once in onFinishInflate, and the getters return them unchanged
 * for callers to fill in.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * @description: 充值记录
 */
public class RechargeRecordItemLayout extends FrameLayout {

    /**
     * 充值类型
     */
    private TextView rechargeType;

    /**
     * 卡号
     */
    private RechargeRecordInfoItemLayout rechargeCardNumber;

    /**
     * 充值时间
     */
    private RechargeRecordInfoItemLayout rechargeDate;

    /**
     * 充值渠道
     */

    private RechargeRecordInfoItemLayout rechargeChannel;

    /**
     * 充值金额
     */

    private RechargeRecordInfoItemLayout rechargeAmounts;

    /**
     * 充值后的卡余额
     */

    private RechargeRecordInfoItemLayout rechargeCardBalance;


    /**
     * 当前记录类型
     */
    private TextView currentType;


    public RechargeRecordItemLayout(Context context) {
        super(context);
    }

    public RechargeRecordItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Casts the root of recharge_record_item_layout, so that root must be this class.
     */
    public static RechargeRecordItemLayout inflate(ViewGroup viewGroup) {
        return (RechargeRecordItemLayout) ViewInflater.inflateWithGroup(viewGroup, R.layout.recharge_record_item_layout);
    }


    /**
     * 当前记录类型
     */
    public TextView getCurrentType() {
        return currentType;
    }

    /**
     * 充值金额
     */
    public RechargeRecordInfoItemLayout getRechargeAmounts() {
        return rechargeAmounts;
    }

    /**
     * 充值后的卡余额
     */
    public RechargeRecordInfoItemLayout getRechargeCardBalance() {
        return rechargeCardBalance;
    }

    /**
     * 编号
     */
    public RechargeRecordInfoItemLayout getRechargeCardNumber() {
        return rechargeCardNumber;
    }

    /**
     * 充值渠道
     */

    public RechargeRecordInfoItemLayout getRechargeChannel() {
        return rechargeChannel;
    }

    /**
     * 充值时间
     */

    public RechargeRecordInfoItemLayout getRechargeDate() {
        return rechargeDate;
    }

    /**
     * 充值类型
     */

    public TextView getRechargeType() {
        return rechargeType;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Until this method runs, every getter returns null. The five info rows are assigned to
        // RechargeRecordInfoItemLayout fields, so the views with those ids in the layout must be
        // of that type or the implicit cast fails.
        rechargeType = findViewById(R.id.tv_recharge_type);
        rechargeChannel = findViewById(R.id.info_recharge_channel);
        rechargeCardNumber = findViewById(R.id.info_recharge_card_number);
        rechargeDate = findViewById(R.id.info_recharge_date);
        rechargeAmounts = findViewById(R.id.info_recharge_amounts);
        rechargeCardBalance = findViewById(R.id.info_recharge_card_balance);
        currentType = findViewById(R.id.tv_current_type);
    }
}
