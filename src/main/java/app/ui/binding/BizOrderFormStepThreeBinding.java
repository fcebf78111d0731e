/*
 * Gives typed access to the views of an order-form layout whose root is a ConstraintLayout: a
 * confirm button, a status icon, a status text and a tip text. Either inflate overload builds the
 * view tree from the layout resource and passes it to bind. Callers that already have the tree can
 * call bind directly. bind finds each child once and stores it in a final field, so later code
 * reads fields instead of repeating findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class BizOrderFormStepThreeBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; it is not looked up by ID, so it
   * is the same object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private BizOrderFormStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivStatusIcon, @NonNull TextView tvStatus,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivStatusIcon = ivStatusIcon;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizOrderFormStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizOrderFormStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and false defers
    // attaching to the explicit addView below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_biz_order_form_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizOrderFormStepThreeBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new BizOrderFormStepThreeBinding((ConstraintLayout) rootView, btnConfirm, ivStatusIcon,
          tvStatus, tvTip);
    }
    // Reached only through a break, with id still holding the lookup that came back null;
    // getResourceName turns it into a readable name ending in, for example, id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
