/*
 * Binds RidingRecordDetailFragment's view fields to views found in its inflated layout, wires the
 * retry button's click to onViewClicked, and releases them all on unbind. The constructor runs on
 * the UI thread with the layout root, and each required lookup fails with an exception if its id
 * is missing or the view has the wrong type. unbind can succeed only once: it clears the stored
 * fragment and throws on a second call.
 */
package com.braledor.traffic.cytebex.business.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.view.RidingRecordDetailItemLayout;

public class RidingRecordDetailFragment_ViewBinding implements Unbinder {
    private RidingRecordDetailFragment fragment;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View payAgainView;

    @UiThread
    public RidingRecordDetailFragment_ViewBinding(final RidingRecordDetailFragment target, View source) {
        this.fragment = target;

        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvTransactionState = Utils.findRequiredViewAsType(source, R.id.tv_transaction_state, "field 'mTvTransactionState'", TextView.class);
        // The view is looked up once and cast separately because it serves both as a field and as
        // the click source; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_pay_again, "field 'mTvPayAgain' and method 'onViewClicked'");
        target.mTvPayAgain = Utils.castView(view, R.id.tv_pay_again, "field 'mTvPayAgain'", TextView.class);
        payAgainView = view;
        // DebouncingOnClickListener ignores taps in quick succession, so rapid repeated taps do
        // not each trigger onViewClicked and a pay request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mOrderAmounts = Utils.findRequiredViewAsType(source, R.id.include_order_amounts, "field 'mOrderAmounts'", RidingRecordDetailItemLayout.class);
        target.mDiscountAmounts = Utils.findRequiredViewAsType(source, R.id.include_discount_amounts, "field 'mDiscountAmounts'", RidingRecordDetailItemLayout.class);
        target.mTransactionInfo = Utils.findRequiredViewAsType(source, R.id.include_transaction_info, "field 'mTransactionInfo'", RidingRecordDetailItemLayout.class);
        target.mTransactionType = Utils.findRequiredViewAsType(source, R.id.include_transaction_type, "field 'mTransactionType'", RidingRecordDetailItemLayout.class);
        target.mPayModel = Utils.findRequiredViewAsType(source, R.id.include_pay_model, "field 'mPayModel'", RidingRecordDetailItemLayout.class);
        target.mOrderData = Utils.findRequiredViewAsType(source, R.id.include_order_data, "field 'mOrderData'", RidingRecordDetailItemLayout.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.include_order_number, "field 'mOrderNumber'", RidingRecordDetailItemLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RidingRecordDetailFragment target = this.fragment;
        // A null fragment means unbind already ran, so a repeat call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        target.mTvAmount = null;
        target.mTvTransactionState = null;
        target.mTvPayAgain = null;
        target.mOrderAmounts = null;
        target.mDiscountAmounts = null;
        target.mTransactionInfo = null;
        target.mTransactionType = null;
        target.mPayModel = null;
        target.mOrderData = null;
        target.mOrderNumber = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which it
        // holds through the captured target.
        payAgainView.setOnClickListener(null);
        payAgainView = null;
    }
}
