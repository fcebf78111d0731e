/*
 * Holds one describe/info pair of text views for a line of a recharge record; both are looked up
 * after inflation and filled by callers through the getters.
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
 * @description: 充值记录子item
 */
public class RechargeRecordInfoItemLayout extends LinearLayout {


    /**
     * 描述
     */
    private TextView describe;

    /**
     * 信息
     */
    private TextView info;

    public RechargeRecordInfoItemLayout(Context context) {
        super(context);
    }

    public RechargeRecordInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static RechargeRecordInfoItemLayout inflate(ViewGroup viewGroup) {
        return (RechargeRecordInfoItemLayout) ViewInflater.inflateWithGroup(viewGroup, R.layout.recharge_record_info_item_layout);
    }

    /**
     * 描述
     *
     */
    public TextView getDescribe() {
        return describe;
    }

    /**
     * 信息
     *
     */
    public TextView getInfo() {
        return info;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view is inflated from XML, so on an instance made
        // directly with a constructor both getters return null.
        info = findViewById(R.id.tv_info);
        describe = findViewById(R.id.tv_describe);
    }
}
