/*
 * Item view whose row holds four text views and a check box, looked up by id after inflation and
 * handed out through getters. Two factories inflate the same layout: one under a parent ViewGroup
 * and one from a bare Context, for when no parent is at hand.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * Describe: 支付方式管理
 */
public class PayManageModeItemLayout extends LinearLayout{

    private TextView payMode;
    private TextView payStatus;
    private CheckBox checkBox;
    private TextView addition;
    private TextView discountInfo;
    /**
     * Uses the same layout as inflate, so both paths yield the same view tree. The cast fails if
     * that layout's root is not this class.
     */
    public static PayManageModeItemLayout inflateWithContext(Context context) {
        return (PayManageModeItemLayout) ViewInflater.inflateFromContext(context, R.layout.pay_manage_mode_item_view);
    }

    public static PayManageModeItemLayout inflate(ViewGroup parent) {
        PayManageModeItemLayout layout = (PayManageModeItemLayout) ViewInflater.inflateFromParent(parent, R.layout.pay_manage_mode_item_view);
        return layout;
    }

    /**
     * The layout inflater uses this two-argument constructor for views declared in XML, so it must
     * stay for inflation to work.
     */
    public PayManageModeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayManageModeItemLayout(Context context) {
        super(context);
    }

    public TextView getAddition() {
        return addition;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getDiscountInfo() {
        return discountInfo;
    }

    public TextView getPayMode() {
        return payMode;
    }

    public TextView getPayStatus() {
        return payStatus;
    }

    @Override
    public void onFinishInflate() {
        // Every field is null until this call, and an id missing from pay_manage_mode_item_view
        // leaves its field null afterwards as well, so getters are only useful after inflation.
        super.onFinishInflate();
        payMode = findViewById(R.id.tv_pay_mode);
        payStatus = findViewById(R.id.tv_pay_status);
        checkBox = findViewById(R.id.cb_select);
        addition = findViewById(R.id.tv_addition);
        discountInfo = findViewById(R.id.tv_addition_info);
    }
}
