/*
 * Connects LoginFragment's inputs, buttons, links, title and consent checkbox to the layout. All
 * of them except the checkbox also route their clicks to onViewClicked. Each clicked view is
 * stored in a field of its own so that unbind can remove its listener, and then the fragment's
 * fields are cleared.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.CountDownTimerButton;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private LoginFragment target;

  /**
   * This and the following view fields exist only so unbind can detach each click listener.
   */
  private View phoneNumberView;

  private View verifyCodeView;

  private View verifyButtonView;

  private View loginButtonView;

  private View agreeView;

  private View privacyView;

  private View titleView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment fragment, View source) {
    target = fragment;

    // Each clickable view is looked up once, then cast for its field, and the same instance gets
    // the listener.
    View view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'mPhoneNumber' and method 'onViewClicked'");
    fragment.mPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'mPhoneNumber'", EditText.class);
    phoneNumberView = view;
    // The debouncing wrapper swallows a quick second tap, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verify_code, "field 'mVerifyCode' and method 'onViewClicked'");
    fragment.mVerifyCode = Utils.castView(view, R.id.et_verify_code, "field 'mVerifyCode'", EditText.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onViewClicked'");
    fragment.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", CountDownTimerButton.class);
    verifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'onViewClicked'");
    fragment.mLogin = Utils.castView(view, R.id.btn_login, "field 'mLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgree' and method 'onViewClicked'");
    fragment.mAgree = Utils.castView(view, R.id.tv_agree, "field 'mAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mPrivacy' and method 'onViewClicked'");
    fragment.mPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // The title is clickable too, and the fragment shows its loading view when it is tapped.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    fragment.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // The checkbox only gets a field and no listener, and the fragment reads its state when login
    // is tapped.
    fragment.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, but both steps run on every successful unbind.
    target.mPhoneNumber = null;
    target.mVerifyCode = null;
    target.mBtnVerifyCode = null;
    target.mLogin = null;
    target.mAgree = null;
    target.mPrivacy = null;
    target.mTitle = null;
    target.cbAgree = null;

    // Detaching each listener drops its reference to the fragment, and each stored view is then
    // released.
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
