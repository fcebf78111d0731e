/*
 * Binds the second step of an order form, whose root is a LinearLayout, to 23 typed child
 * references: buttons, an address text input, nine BizOrderFormFieldLayout containers, radio
 * buttons, two check boxes, a radio group, two spinners and several cost and info texts. The
 * inflate overloads create the tree from the layout resource and then call bind. bind looks up
 * every child in a fixed order, fails fast on the first one that is missing, and otherwise passes
 * them all to the private constructor. Code that uses the form reads these public final fields
 * instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class BizOrderFormStepTwoBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it so the caller can place
   * the whole form.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText editReceiveAddress;

  @NonNull
  public final BizOrderFormFieldLayout layoutApplyCost;

  @NonNull
  public final BizOrderFormFieldLayout layoutDeliveryCost;

  @NonNull
  public final BizOrderFormFieldLayout layoutExpressCompany;

  @NonNull
  public final BizOrderFormFieldLayout layoutNetwork;

  @NonNull
  public final BizOrderFormFieldLayout layoutNetworkAddress;

  @NonNull
  public final BizOrderFormFieldLayout layoutPaymentUnionPay;

  @NonNull
  public final BizOrderFormFieldLayout layoutPaymentWechat;

  @NonNull
  public final BizOrderFormFieldLayout layoutReceiveAddress;

  @NonNull
  public final BizOrderFormFieldLayout layoutReceiveMethod;

  @NonNull
  public final RadioButton radioButtonNetwork;

  @NonNull
  public final RadioButton radioButtonPost;

  /**
   * Declared as CheckBox despite the radioButton prefix. The view with this ID must be a CheckBox
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox radioButtonUnionPay;

  /**
   * Also a CheckBox, under the same type rule as the field above.
   */
  @NonNull
  public final CheckBox radioButtonWechat;

  /**
   * The RadioGroup is stored on its own, separate from the two RadioButton fields, so it can be
   * read or watched directly.
   */
  @NonNull
  public final RadioGroup radioGroupReceiveMethod;

  @NonNull
  public final Spinner spinnerExpressCompany;

  @NonNull
  public final Spinner spinnerNetwork;

  @NonNull
  public final TextView tvAdditionInfo;

  @NonNull
  public final TextView tvApplyCost;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvNetworkAddress;

  private BizOrderFormStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull TextInputEditText editReceiveAddress, @NonNull BizOrderFormFieldLayout layoutApplyCost,
      @NonNull BizOrderFormFieldLayout layoutDeliveryCost,
      @NonNull BizOrderFormFieldLayout layoutExpressCompany,
      @NonNull BizOrderFormFieldLayout layoutNetwork,
      @NonNull BizOrderFormFieldLayout layoutNetworkAddress,
      @NonNull BizOrderFormFieldLayout layoutPaymentUnionPay,
      @NonNull BizOrderFormFieldLayout layoutPaymentWechat,
      @NonNull BizOrderFormFieldLayout layoutReceiveAddress,
      @NonNull BizOrderFormFieldLayout layoutReceiveMethod, @NonNull RadioButton radioButtonNetwork,
      @NonNull RadioButton radioButtonPost, @NonNull CheckBox radioButtonUnionPay,
      @NonNull CheckBox radioButtonWechat, @NonNull RadioGroup radioGroupReceiveMethod,
      @NonNull Spinner spinnerExpressCompany, @NonNull Spinner spinnerNetwork,
      @NonNull TextView tvAdditionInfo, @NonNull TextView tvApplyCost,
      @NonNull TextView tvDeliveryCost, @NonNull TextView tvNetworkAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editReceiveAddress = editReceiveAddress;
    this.layoutApplyCost = layoutApplyCost;
    this.layoutDeliveryCost = layoutDeliveryCost;
    this.layoutExpressCompany = layoutExpressCompany;
    this.layoutNetwork = layoutNetwork;
    this.layoutNetworkAddress = layoutNetworkAddress;
    this.layoutPaymentUnionPay = layoutPaymentUnionPay;
    this.layoutPaymentWechat = layoutPaymentWechat;
    this.layoutReceiveAddress = layoutReceiveAddress;
    this.layoutReceiveMethod = layoutReceiveMethod;
    this.radioButtonNetwork = radioButtonNetwork;
    this.radioButtonPost = radioButtonPost;
    this.radioButtonUnionPay = radioButtonUnionPay;
    this.radioButtonWechat = radioButtonWechat;
    this.radioGroupReceiveMethod = radioGroupReceiveMethod;
    this.spinnerExpressCompany = spinnerExpressCompany;
    this.spinnerNetwork = spinnerNetwork;
    this.tvAdditionInfo = tvAdditionInfo;
    this.tvApplyCost = tvApplyCost;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvNetworkAddress = tvNetworkAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizOrderFormStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizOrderFormStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_biz_order_form_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizOrderFormStepTwoBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both tv_apply_cost and
      // tv_delivery_cost were missing, for example, only tv_apply_cost would be named in the
      // exception.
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

      // This ID constant is camel-case, unlike the others; it has to match the ID declared in the
      // layout exactly.
      id = R.id.editReceiveAddress;
      TextInputEditText editReceiveAddress = rootView.findViewById(id);
      if (editReceiveAddress == null) {
        break missingId;
      }

      // The nine BizOrderFormFieldLayout lookups below are found by ID like any other view. Each
      // result must be that class or a subclass, or the assignment throws.
      id = R.id.layout_apply_cost;
      BizOrderFormFieldLayout layoutApplyCost = rootView.findViewById(id);
      if (layoutApplyCost == null) {
        break missingId;
      }

      id = R.id.layout_delivery_cost;
      BizOrderFormFieldLayout layoutDeliveryCost = rootView.findViewById(id);
      if (layoutDeliveryCost == null) {
        break missingId;
      }

      id = R.id.layout_express_company;
      BizOrderFormFieldLayout layoutExpressCompany = rootView.findViewById(id);
      if (layoutExpressCompany == null) {
        break missingId;
      }

      id = R.id.layout_network;
      BizOrderFormFieldLayout layoutNetwork = rootView.findViewById(id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.layout_network_address;
      BizOrderFormFieldLayout layoutNetworkAddress = rootView.findViewById(id);
      if (layoutNetworkAddress == null) {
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

      id = R.id.layout_receive_address;
      BizOrderFormFieldLayout layoutReceiveAddress = rootView.findViewById(id);
      if (layoutReceiveAddress == null) {
        break missingId;
      }

      id = R.id.layout_receive_method;
      BizOrderFormFieldLayout layoutReceiveMethod = rootView.findViewById(id);
      if (layoutReceiveMethod == null) {
        break missingId;
      }

      // The two RadioButton results are typed as RadioButton, while the next two lookups expect
      // CheckBox. Giving one of these IDs to the wrong widget type in the layout fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.radio_button_network;
      RadioButton radioButtonNetwork = rootView.findViewById(id);
      if (radioButtonNetwork == null) {
        break missingId;
      }

      id = R.id.radio_button_post;
      RadioButton radioButtonPost = rootView.findViewById(id);
      if (radioButtonPost == null) {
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

      id = R.id.radio_group_receive_method;
      RadioGroup radioGroupReceiveMethod = rootView.findViewById(id);
      if (radioGroupReceiveMethod == null) {
        break missingId;
      }

      // Both spinners are bound here in their inflated state; nothing in this class sets an
      // adapter on them.
      id = R.id.spinner_express_company;
      Spinner spinnerExpressCompany = rootView.findViewById(id);
      if (spinnerExpressCompany == null) {
        break missingId;
      }

      id = R.id.spinner_network;
      Spinner spinnerNetwork = rootView.findViewById(id);
      if (spinnerNetwork == null) {
        break missingId;
      }

      id = R.id.tv_addition_info;
      TextView tvAdditionInfo = rootView.findViewById(id);
      if (tvAdditionInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost;
      TextView tvApplyCost = rootView.findViewById(id);
      if (tvApplyCost == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = rootView.findViewById(id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_network_address;
      TextView tvNetworkAddress = rootView.findViewById(id);
      if (tvNetworkAddress == null) {
        break missingId;
      }

      // The constructor takes 24 arguments by position, nine of them of the same
      // BizOrderFormFieldLayout type. Swapping two same-typed arguments would still compile but
      // bind the wrong fields, so the order must follow the parameter list. The LinearLayout cast
      // runs only after every lookup succeeds.
      return new BizOrderFormStepTwoBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          editReceiveAddress, layoutApplyCost, layoutDeliveryCost, layoutExpressCompany,
          layoutNetwork, layoutNetworkAddress, layoutPaymentUnionPay, layoutPaymentWechat,
          layoutReceiveAddress, layoutReceiveMethod, radioButtonNetwork, radioButtonPost,
          radioButtonUnionPay, radioButtonWechat, radioGroupReceiveMethod, spinnerExpressCompany,
          spinnerNetwork, tvAdditionInfo, tvApplyCost, tvDeliveryCost, tvNetworkAddress);
    }
    // id holds the constant of the first lookup that returned null, so the message names exactly
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
