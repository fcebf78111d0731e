/*
 * Connects RechargeCardFragment's five view fields to views found by id in the source view and
 * routes clicks on the recharge button to onViewClicked. The constructor must run before the
 * fragment touches those fields. unbind nulls them, removes the click listener, and may be called
 * only once.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeAmountsLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeCardInfoLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargePayChannelListLayout;

public class RechargeCardFragment_ViewBinding implements Unbinder {
  private RechargeCardFragment target;

  private View viewBtnRecharge;

  @UiThread
  public RechargeCardFragment_ViewBinding(final RechargeCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.mRechargeCardInfo = Utils.findRequiredViewAsType(source, R.id.include_recharge_card_info, "field 'mRechargeCardInfo'", RechargeCardInfoLayout.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.recharge_card_number, "field 'mItemLayout'", PayManageChannelItemLayout.class);
    target.mAmountsLayout = Utils.findRequiredViewAsType(source, R.id.include_amounts_layout, "field 'mAmountsLayout'", RechargeAmountsLayout.class);
    target.mPayChannel = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'mPayChannel'", RechargePayChannelListLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onViewClicked'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
    viewBtnRecharge = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, which limits rapid double taps on the recharge button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRechargeCardInfo = null;
    target.mItemLayout = null;
    target.mAmountsLayout = null;
    target.mPayChannel = null;
    target.mBtnRecharge = null;

    // The listener is removed so the button no longer reaches the fragment through the anonymous
    // class after unbind.
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
  }
}
