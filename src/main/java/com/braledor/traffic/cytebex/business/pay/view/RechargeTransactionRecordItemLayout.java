/*
 * Row view for one transaction record that exposes four text views, for the logo, type, time and
 * amount, which callers fill after inflation.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * @description: 交易记录
 */
public class RechargeTransactionRecordItemLayout extends RelativeLayout {

    public RechargeTransactionRecordItemLayout(Context context) {
        super(context);
    }

    public RechargeTransactionRecordItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Casts the root of recharge_transaction_record_list_item, so that root must be this class or
     * the cast fails.
     */
    public static RechargeTransactionRecordItemLayout inflate(ViewGroup viewGroup) {
        return (RechargeTransactionRecordItemLayout) ViewInflater.inflateWithGroup(viewGroup, R.layout.recharge_transaction_record_list_item);
    }

    /**
     * 交易类型
     */
    private TextView transactionType;

    /**
     * 交易图片
     */
    private TextView transactionImage;


    /**
     * 交易时间
     */
    private TextView transactionData;

    /**
     * 交易金额
     */
    private TextView transactionAmounts;


    /**
     * 交易金额
     *
     */
    public TextView getTransactionAmounts() {
        return transactionAmounts;
    }

    /**
     * 交易时间
     *
     */
    public TextView getTransactionData() {
        return transactionData;
    }

    /**
     * 交易Logo
     */
    public TextView getTransactionImage() {
        return transactionImage;
    }

    /**
     * 交易类型
     */
    public TextView getTransactionType() {
        return transactionType;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The four views are found only once, when inflation finishes; before that, and on an
        // instance built directly with a constructor, every getter returns null.
        transactionImage = findViewById(R.id.tv_transaction_image);
        transactionType = findViewById(R.id.tv_transaction_type);
        transactionData = findViewById(R.id.tv_transaction_data);
        transactionAmounts = findViewById(R.id.tv_transaction_amounts);
    }
}
