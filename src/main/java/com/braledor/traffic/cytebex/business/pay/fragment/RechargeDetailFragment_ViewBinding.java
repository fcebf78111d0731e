/*
 * Connects RechargeDetailFragment's ten view fields to views found by id. Clicks on both the
 * write-again and refund views go to the single onViewClicked(View). unbind nulls every field,
 * detaches both click listeners, and throws if called a second time.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.PayChannelDetailItemLayout;

public class RechargeDetailFragment_ViewBinding implements Unbinder {
  private RechargeDetailFragment target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewWriteCardAgain;

  private View viewRefund;

  @UiThread
  public RechargeDetailFragment_ViewBinding(final RechargeDetailFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_write_card_again, "field 'mWriteCardAgain' and method 'onViewClicked'");
    target.mWriteCardAgain = Utils.castView(view, R.id.tv_write_card_again, "field 'mWriteCardAgain'", TextView.class);
    viewWriteCardAgain = view;
    // Each listener passes the clicked view, so onViewClicked can tell the write and refund
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mRefund' and method 'onViewClicked'");
    target.mRefund = Utils.castView(view, R.id.tv_refund, "field 'mRefund'", TextView.class);
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail rows are bound without listeners; each lookup throws if the id is missing or the
    // view has a different type.
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.recharge_card_number, "field 'mCardNumber'", PayChannelDetailItemLayout.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.recharge_order_number, "field 'mOrderNumber'", PayChannelDetailItemLayout.class);
    target.mOrderData = Utils.findRequiredViewAsType(source, R.id.recharge_order_data, "field 'mOrderData'", PayChannelDetailItemLayout.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.recharge_card_type, "field 'mCardType'", PayChannelDetailItemLayout.class);
    target.mOrderAmounts = Utils.findRequiredViewAsType(source, R.id.recharge_order_amounts, "field 'mOrderAmounts'", PayChannelDetailItemLayout.class);
    target.mPayChannel = Utils.findRequiredViewAsType(source, R.id.recharge_pay_channel, "field 'mPayChannel'", PayChannelDetailItemLayout.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.recharge_order_state, "field 'mOrderState'", PayChannelDetailItemLayout.class);
    target.mOrderBalance = Utils.findRequiredViewAsType(source, R.id.recharge_order_balance, "field 'mOrderBalance'", PayChannelDetailItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDetailFragment target = this.target;
    // target is already null after a first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWriteCardAgain = null;
    target.mRefund = null;
    target.mCardNumber = null;
    target.mOrderNumber = null;
    target.mOrderData = null;
    target.mCardType = null;
    target.mOrderAmounts = null;
    target.mPayChannel = null;
    target.mOrderState = null;
    target.mOrderBalance = null;

    // Clearing the listeners stops both views from keeping the fragment reachable after unbind.
    viewWriteCardAgain.setOnClickListener(null);
    viewWriteCardAgain = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
  }
}
