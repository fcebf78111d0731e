/*
 * Fills the tip text view of an update-tips row holder from the row's view, and clears it on
 * unbind.
 */
package com.braledor.traffic.cytebex.business.account.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public class UpdateVerAdapter$UpdateVerHolder_ViewBinding implements Unbinder {
  private UpdateVerAdapter.UpdateVerHolder target;

  @UiThread
  public UpdateVerAdapter$UpdateVerHolder_ViewBinding(UpdateVerAdapter.UpdateVerHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks the tip view or it is not a TextView.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVerAdapter.UpdateVerHolder target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
  }
}
