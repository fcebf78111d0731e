/*
 * List-item view with two text views, info and describe, which are found by id once the layout's
 * children are inflated and are then handed to callers through getters.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class PayChannelDetailItemLayout extends LinearLayout{

    private TextView info;

    private TextView describe;

    public static PayChannelDetailItemLayout inflate(ViewGroup parent) {
        // The cast requires the root element of pay_channel_detail_item_layout to be this class;
        // any other root type throws ClassCastException.
        PayChannelDetailItemLayout layout = (PayChannelDetailItemLayout) ViewInflater.inflateFromParent(parent, R.layout.pay_channel_detail_item_layout);
        return layout;
    }

    public PayChannelDetailItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayChannelDetailItemLayout(Context context) {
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
        // Android calls this after the XML children are added, so info and describe stay null
        // until then. findViewById also returns null when an id is absent from the layout.
        super.onFinishInflate();
        info = findViewById(R.id.info);
        describe = findViewById(R.id.describe);
    }
}
