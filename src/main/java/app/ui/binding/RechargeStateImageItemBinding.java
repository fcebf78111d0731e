/*
 * Binds the recharge_state_image_item layout, whose root is itself a RechargeStateImageView. Its
 * single child field is the same object as the root. bind does no ID lookup; it checks for null
 * and casts the root. RechargeCardBinding uses it to wrap its include_recharge_state_image
 * section.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeStateImageView;

public final class RechargeStateImageItemBinding implements ViewBinding {
  @NonNull
  private final RechargeStateImageView rootView;

  /**
   * Same instance as rootView, so either reference can be used to reach the image view.
   */
  @NonNull
  public final RechargeStateImageView stateImage;

  private RechargeStateImageItemBinding(@NonNull RechargeStateImageView rootView,
      @NonNull RechargeStateImageView ivRechargeState) {
    this.rootView = rootView;
    this.stateImage = ivRechargeState;
  }

  @Override
  @NonNull
  public RechargeStateImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeStateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeStateImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_state_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeStateImageItemBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message rootView,
    // raised before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view of any other type fails here with ClassCastException. No ID is checked, so
    // the view's ID does not matter.
    RechargeStateImageView ivRechargeState = (RechargeStateImageView) rootView;

    return new RechargeStateImageItemBinding((RechargeStateImageView) rootView, ivRechargeState);
  }
}
