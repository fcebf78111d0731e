/*
 * A list row view for one notification message. A row is built by inflate(root) from
 * notify_message_item, and onFinishInflate then looks up each child view once by id and caches it
 * in a field. Callers fill the row through the getters, which return the cached views. Every
 * getter returns null until inflation has finished.
 */
package com.braledor.traffic.cytebex.business.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class NotifyMessageItemLayout extends RelativeLayout {
    public NotifyMessageItemLayout(Context context) {
        super(context);
    }

    /**
     * The cast succeeds only if the root element of notify_message_item is this class; any other
     * root type throws ClassCastException here.
     */
    public static NotifyMessageItemLayout inflate(ViewGroup root) {
        return (NotifyMessageItemLayout) ViewInflater.inflate(root, R.layout.notify_message_item);
    }

    private ImageView ivDelayedCharge;
    private TextView title;
    private TextView transType;
    private TextView transInfo;
    private TextView transAmount;
    private TextView transTime;
    private TextView transStatus;
    private TextView delayedCharge;

    public TextView getTransInfo() {
        return transInfo;
    }
    public TextView getTitle() {
        return title;
    }
    public ImageView getTypeIcon() {
        return typeIcon;
    }
    public TextView getTransAmount() {
        return transAmount;
    }
    public TextView getTransStatus() {
        return transStatus;
    }

    public ImageView getIsReadFlag() {
        return isReadFlag;
    }

    private ImageView typeIcon;
    private ImageView isReadFlag;

    public TextView getTransTime() {
        return transTime;
    }

    public TextView getTransType() {
        return transType;
    }

    public ImageView getIvDelayedCharge() {
        return ivDelayedCharge;
    }

    public TextView getmDelayedCharge() {
        return delayedCharge;
    }

    /**
     * Runs after the XML children are attached, so the id lookups here can find them. A
     * findViewById that returns null, for an id missing from the layout, leaves that getter
     * returning null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        typeIcon = findViewById(R.id.iv_type_icon);
        title = findViewById(R.id.tv_title);
        transTime = findViewById(R.id.tv_trans_time);
        transType = findViewById(R.id.tv_trans_type);
        transInfo = findViewById(R.id.tv_trans_info);
        transAmount = findViewById(R.id.tv_trans_amount);
        transStatus = findViewById(R.id.tv_trans_status);
        isReadFlag = findViewById(R.id.iv_read_flag);
        delayedCharge = findViewById(R.id.tv_delayed_charge);
        ivDelayedCharge = findViewById(R.id.iv_delayed_charge);
    }

    /**
     * XML inflation calls this two-argument constructor, so removing it would make inflating the
     * layout fail.
     */
    public NotifyMessageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
