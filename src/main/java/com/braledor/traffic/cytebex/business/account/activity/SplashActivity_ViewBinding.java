/*
 * Connects SplashActivity's image view and skip timer button to their layout views, and unbind
 * clears them again.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.CountSkipTimerButton;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no view given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so layout errors surface at
    // bind time.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.btnTimer = Utils.findRequiredViewAsType(source, R.id.btn_timer, "field 'btnTimer'", CountSkipTimerButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.btnTimer = null;
  }
}
