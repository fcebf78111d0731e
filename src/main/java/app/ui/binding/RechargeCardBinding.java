/*
 * Binds the recharge card screen (fragment_recharge_card): a ScrollView root holding a recharge
 * button and five included sections. Each section is bound by its own binding class: amounts, card
 * info, state image, pay channel list and a card number row. bind looks up the button, then each
 * include in turn, and builds each nested binding as soon as its view is found. The outer object
 * therefore holds a ready tree of bindings. A missing ID stops the lookups and raises a
 * NullPointerException with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class RechargeCardBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final RechargeAmountsLayoutBinding amountsLayout;

  @NonNull
  public final RechargeCardInfoBinding cardInfo;

  @NonNull
  public final RechargeStateImageItemBinding stateImage;

  @NonNull
  public final RechargePayChannelListBinding payModel;

  /**
   * cardNumber holds a PayManageChannelItemBinding bound to the recharge_card_number include, not
   * a text view.
   */
  @NonNull
  public final PayManageChannelItemBinding cardNumber;

  private RechargeCardBinding(@NonNull ScrollView rootView, @NonNull Button btnRecharge,
      @NonNull RechargeAmountsLayoutBinding includeAmountsLayout,
      @NonNull RechargeCardInfoBinding includeRechargeCardInfo,
      @NonNull RechargeStateImageItemBinding includeRechargeStateImage,
      @NonNull RechargePayChannelListBinding llPayModel,
      @NonNull PayManageChannelItemBinding rechargeCardNumber) {
    this.rootView = rootView;
    this.rechargeButton = btnRecharge;
    this.amountsLayout = includeAmountsLayout;
    this.cardInfo = includeRechargeCardInfo;
    this.stateImage = includeRechargeStateImage;
    this.payModel = llPayModel;
    this.cardNumber = rechargeCardNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The button is checked first. When it is missing, no nested binding has been created yet.
      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.include_amounts_layout;
      // From here on, each include is found as a plain View and wrapped right away, in the order
      // the fields are declared.
      View includeAmountsLayout = rootView.findViewById(id);
      if (includeAmountsLayout == null) {
        break missingId;
      }
      RechargeAmountsLayoutBinding binding_includeAmountsLayout = RechargeAmountsLayoutBinding.bind(includeAmountsLayout);

      id = R.id.include_recharge_card_info;
      View includeRechargeCardInfo = rootView.findViewById(id);
      if (includeRechargeCardInfo == null) {
        break missingId;
      }
      RechargeCardInfoBinding binding_includeRechargeCardInfo = RechargeCardInfoBinding.bind(includeRechargeCardInfo);

      id = R.id.include_recharge_state_image;
      View includeRechargeStateImage = rootView.findViewById(id);
      if (includeRechargeStateImage == null) {
        break missingId;
      }
      // RechargeStateImageItemBinding.bind casts the view it gets to RechargeStateImageView. The
      // include_recharge_state_image view must therefore be that type, or the cast fails there.
      RechargeStateImageItemBinding binding_includeRechargeStateImage = RechargeStateImageItemBinding.bind(includeRechargeStateImage);

      id = R.id.ll_pay_model;
      View llPayModel = rootView.findViewById(id);
      if (llPayModel == null) {
        break missingId;
      }
      // The ll_pay_model view is wrapped in RechargePayChannelListBinding, and the result is
      // stored in payModel.
      RechargePayChannelListBinding binding_llPayModel = RechargePayChannelListBinding.bind(llPayModel);

      id = R.id.recharge_card_number;
      View rechargeCardNumber = rootView.findViewById(id);
      if (rechargeCardNumber == null) {
        break missingId;
      }
      PayManageChannelItemBinding binding_rechargeCardNumber = PayManageChannelItemBinding.bind(rechargeCardNumber);

      // The ScrollView cast runs only after every lookup and nested bind has passed.
      return new RechargeCardBinding((ScrollView) rootView, btnRecharge,
          binding_includeAmountsLayout, binding_includeRechargeCardInfo,
          binding_includeRechargeStateImage, binding_llPayModel, binding_rechargeCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
