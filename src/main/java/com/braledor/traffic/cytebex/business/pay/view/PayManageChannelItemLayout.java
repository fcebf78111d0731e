/*
 * Single-text item view that exposes one TextView, found by id after inflation, for callers to
 * fill.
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
 * Describe: 支付方式管理
 */
public class PayManageChannelItemLayout extends LinearLayout{

    private TextView channel;

    public static PayManageChannelItemLayout inflate(ViewGroup parent) {
        // Casting the inflated root requires pay_manage_channel_item_view to use this class as its
        // root element; otherwise a ClassCastException is thrown.
        PayManageChannelItemLayout layout = (PayManageChannelItemLayout) ViewInflater.inflateFromParent(parent, R.layout.pay_manage_channel_item_view);
        return layout;
    }

    public PayManageChannelItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayManageChannelItemLayout(Context context) {
        super(context);
    }

    public TextView getChannel() {
        return channel;
    }

    @Override
    public void onFinishInflate() {
        // channel stays null until this runs, so getChannel returns null on an instance built
        // through a constructor alone.
        super.onFinishInflate();
        channel = findViewById(R.id.tv_channel);
    }
}
