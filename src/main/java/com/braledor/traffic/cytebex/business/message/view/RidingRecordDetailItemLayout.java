/*
 * A row view with two text views, built by inflate(root) from riding_record_detail_item_layout.
 * onFinishInflate caches both children by id, and callers fill them through getInfo and
 * getDescribe, which return null before inflation completes.
 */
package com.braledor.traffic.cytebex.business.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class RidingRecordDetailItemLayout extends LinearLayout {
    public RidingRecordDetailItemLayout(Context context) {
        super(context);
    }

    /**
     * The cast assumes the layout's root element is this class, and throws ClassCastException
     * otherwise.
     */
    public static RidingRecordDetailItemLayout inflate(ViewGroup root) {
        return (RidingRecordDetailItemLayout) ViewInflater.inflate(root, R.layout.riding_record_detail_item_layout);
    }

    private TextView info;
    private TextView describe;

    public TextView getDescribe() {
        return describe;
    }

    public TextView getInfo() {
        return info;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        info = findViewById(R.id.tv_info);
        describe = findViewById(R.id.tv_describe);
    }

    /**
     * Required for inflation from XML, which uses the Context plus AttributeSet constructor.
     */
    public RidingRecordDetailItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
