/*
 * Gives typed access to the payment dialog's views: cancel and confirm buttons, a spacer, an
 * extra-info text, and two payment choices, each a BizOrderFormFieldLayout row paired with a
 * CheckBox. The layout is inflated, optionally added to a parent, and passed to bind, which
 * resolves eight ids in a fixed order. A missing id stops binding at once, so no partly filled
 * binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;

public final class PaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class can sit under action_spacer without breaking the
   * lookup.
   */
  @NonNull
  public final View actionSpacer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final BizOrderFormFieldLayout layoutPaymentUnionPay;

  @NonNull
  public final BizOrderFormFieldLayout layoutPaymentWechat;

  /**
   * Typed as CheckBox. This class links no state between the two choices, so any one-of-two
   * selection must be kept by the caller.
   */
  @NonNull
  public final CheckBox radioButtonUnionPay;

  @NonNull
  public final CheckBox radioButtonWechat;

  @NonNull
  public final TextView additionInfo;

  private PaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull View actionSpacer,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull BizOrderFormFieldLayout layoutPaymentUnionPay,
      @NonNull BizOrderFormFieldLayout layoutPaymentWechat, @NonNull CheckBox radioButtonUnionPay,
      @NonNull CheckBox radioButtonWechat, @NonNull TextView tvAdditionInfo) {
    this.rootView = rootView;
    this.actionSpacer = actionSpacer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutPaymentUnionPay = layoutPaymentUnionPay;
    this.layoutPaymentWechat = layoutPaymentWechat;
    this.radioButtonUnionPay = radioButtonUnionPay;
    this.radioButtonWechat = radioButtonWechat;
    this.additionInfo = tvAdditionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for it. With the
    // one-argument overload, parent is null, so the root's own layout_ attributes get no params
    // from a parent.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and each assigns id first. If layout_payment_wechat is absent,
    // id holds that id at the break and the message names it, while the two checkbox lookups after
    // it never run.
    missingId: {
      id = R.id.action_spacer;
      View actionSpacer = rootView.findViewById(id);
      if (actionSpacer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_payment_union_pay;
      BizOrderFormFieldLayout layoutPaymentUnionPay = rootView.findViewById(id);
      if (layoutPaymentUnionPay == null) {
        break missingId;
      }

      id = R.id.layout_payment_wechat;
      BizOrderFormFieldLayout layoutPaymentWechat = rootView.findViewById(id);
      if (layoutPaymentWechat == null) {
        break missingId;
      }

      id = R.id.radio_button_union_pay;
      CheckBox radioButtonUnionPay = rootView.findViewById(id);
      if (radioButtonUnionPay == null) {
        break missingId;
      }

      id = R.id.radio_button_wechat;
      CheckBox radioButtonWechat = rootView.findViewById(id);
      if (radioButtonWechat == null) {
        break missingId;
      }

      id = R.id.tv_addition_info;
      TextView tvAdditionInfo = rootView.findViewById(id);
      if (tvAdditionInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, or it throws ClassCastException.
      return new PaymentDialogBinding((LinearLayout) rootView, actionSpacer, btnCancel, btnConfirm,
          layoutPaymentUnionPay, layoutPaymentWechat, radioButtonUnionPay, radioButtonWechat,
          tvAdditionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
