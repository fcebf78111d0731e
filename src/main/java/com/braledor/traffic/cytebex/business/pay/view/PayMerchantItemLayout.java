/*
 * Two-line item view: info and describe are located by id once inflation finishes, and callers
 * reach them through getters to set their text.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * Describe: 支付方式管理 商户
 */
public class PayMerchantItemLayout extends LinearLayout{

    private TextView info;

    private TextView describe;

    public static PayMerchantItemLayout inflate(ViewGroup parent) {
        // The root element of pay_merchant_item_layout must be this class, or the cast throws
        // ClassCastException.
        PayMerchantItemLayout layout = (PayMerchantItemLayout) ViewInflater.inflateFromParent(parent, R.layout.pay_merchant_item_layout);
        return layout;
    }

    public PayMerchantItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayMerchantItemLayout(Context context) {
        super(context);
    }

    public TextView getDescribe() {
        return describe;
    }

    public TextView getInfo() {
        return info;
    }

    @Override
    public void onFinishInflate() {
        // Runs after the XML children exist. Before that, or for an instance made with a
        // constructor alone, both getters return null, as they also do for any id the layout
        // lacks.
        super.onFinishInflate();
        info = findViewById(R.id.info);
        describe = findViewById(R.id.describe);
    }
}
