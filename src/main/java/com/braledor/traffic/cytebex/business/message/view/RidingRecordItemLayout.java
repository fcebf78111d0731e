/*
 * A list row view for one riding record, built by inflate(root) from riding_record_list_item.
 * onFinishInflate looks up the row's text views and delay-charge icon once and caches them.
 * Callers then set values through the getters, which return null until inflation has finished.
 */
package com.braledor.traffic.cytebex.business.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class RidingRecordItemLayout extends ConstraintLayout {
    public RidingRecordItemLayout(Context context) {
        super(context);
    }

    /**
     * Works only while the layout's root element is this class; otherwise the cast throws
     * ClassCastException.
     */
    public static RidingRecordItemLayout inflate(ViewGroup root) {
        return (RidingRecordItemLayout) ViewInflater.inflate(root, R.layout.riding_record_list_item);
    }

    private TextView ridingNumber;
    private TextView ridingAmounts;
    private TextView ridingTime;
    private TextView ridingPayStatus;
    private TextView ridingTransactionType;
    private TextView delayedCharge;
    private ImageView ivDelayedCharge;

    public TextView getRidingAmounts() {
        return ridingAmounts;
    }

    public TextView getRidingNumber() {
        return ridingNumber;
    }

    public TextView getRidingPayStatus() {
        return ridingPayStatus;
    }

    public TextView getRidingTime() {
        return ridingTime;
    }

    public TextView getRidingTransactionType() {
        return ridingTransactionType;
    }

    public ImageView getivDelayedCharge() {
        return ivDelayedCharge;
    }

    public TextView getmDelayedCharge() {
        return delayedCharge;
    }


    /**
     * The delayed-charge ids also appear in NotifyMessageItemLayout, but findViewById searches
     * only this view's own subtree, so each row resolves its own children.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ridingNumber = findViewById(R.id.tv_riding_number);
        ridingAmounts = findViewById(R.id.tv_riding_amounts);
        ridingTime = findViewById(R.id.tv_riding_time);
        ridingPayStatus = findViewById(R.id.tv_riding_pay_status);
        ridingTransactionType = findViewById(R.id.tv_Riding_transaction_type);
        delayedCharge = findViewById(R.id.tv_delayed_charge);
        ivDelayedCharge = findViewById(R.id.iv_delayed_charge);
    }

    /**
     * Needed because XML inflation calls the two-argument constructor; without it inflation of
     * riding_record_list_item fails.
     */
    public RidingRecordItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
