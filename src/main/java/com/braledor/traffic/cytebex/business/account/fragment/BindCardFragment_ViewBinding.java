/*
 * Connects BindCardFragment's four text inputs and bind button to the layout, and routes both the
 * bind and send-code buttons to the fragment's onViewClicked. The view for each clicked button is
 * kept so that unbind can detach its listener as well as clear the fields.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public final class BindCardFragment_ViewBinding implements Unbinder {
  private BindCardFragment target;

  private View bindButtonView;

  private View sendCodeButtonView;

  @UiThread
  public BindCardFragment_ViewBinding(final BindCardFragment fragment, View source) {
    target = fragment;

    fragment.mCardIdText = Utils.findRequiredViewAsType(source, R.id.et_citizen_card_id_text, "field 'mCardIdText'", EditText.class);
    fragment.mIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mIdNumber'", EditText.class);
    fragment.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneNumber'", EditText.class);
    fragment.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBind' and method 'onViewClicked'");
    fragment.mBind = Utils.castView(view, R.id.btn_bind, "field 'mBind'", Button.class);
    bindButtonView = view;
    // The debouncing listener ignores further taps that come before it resets, so one rapid double
    // tap triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // The send-code button gets a listener but no field, so the fragment can only tell it apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onViewClicked'");
    sendCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw.
    this.target = null;

    target.mCardIdText = null;
    target.mIdNumber = null;
    target.mPhoneNumber = null;
    target.mVerifyCode = null;
    target.mBind = null;

    // Removing the listeners drops their reference to the fragment, and the views are nulled
    // afterwards.
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    sendCodeButtonView.setOnClickListener(null);
    sendCodeButtonView = null;
  }
}
