/*
 * One row of the transaction record list. inflate creates it from transaction_record_item_layout,
 * onFinishInflate caches four text views, and callers fill those views through the getters. Every
 * getter returns null until inflation has finished.
 */
package com.braledor.traffic.cytebex.business.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * 实体卡交易记录条目
 */
public class TransactionRecordItemLayout extends LinearLayout {

    public TransactionRecordItemLayout(Context context) {
        super(context);
    }

    public TransactionRecordItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast requires the root element of transaction_record_item_layout to be this class.
     */
    public static TransactionRecordItemLayout inflate(ViewGroup viewGroup) {
        return (TransactionRecordItemLayout) ViewInflater.inflate(viewGroup, R.layout.transaction_record_item_layout);
    }

    private TextView description;
    private TextView transactionTime;
    private TextView transactionAmount;
    private TextView transactionType;

    public TextView getDescription() {
        return description;
    }

    public TextView getTransactionTime() {
        return transactionTime;
    }

    public TextView getTransactionAmount() {
        return transactionAmount;
    }

    public TextView getTransactionType() {
        return transactionType;
    }

    @Override
    public void onFinishInflate() {
        // The pairing of fields to ids differs in wording: transactionTime reads
        // tv_transaction_data, and transactionType reads tv_transaction_image.
        super.onFinishInflate();
        description = findViewById(R.id.tv_description);
        transactionTime = findViewById(R.id.tv_transaction_data);
        transactionAmount = findViewById(R.id.tv_transaction_amounts);
        transactionType = findViewById(R.id.tv_transaction_image);
    }
}
