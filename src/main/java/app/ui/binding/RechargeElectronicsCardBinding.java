/*
 * Gives typed access to the recharge screen for an electronic card, rooted in a ScrollView.
 * Besides a button and four text views, it holds three nested bindings. Each is built by passing
 * the subtree found under an include id to that binding's own bind method. bind resolves every id
 * in field order and throws with the first missing id's name, so no binding is returned once a
 * lookup in this method has failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class RechargeElectronicsCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRecharge;

  /**
   * Nested binding for the amounts section; callers reach its views through this field rather than
   * directly.
   */
  @NonNull
  public final RechargeAmountsLayoutBinding includeElectronicsAmountsLayout;

  /**
   * Built from the view under ll_pay_model, so the field name and the lookup id differ.
   */
  @NonNull
  public final RechargePayChannelListBinding payModel;

  /**
   * Wraps a whole subtree found under recharge_card_number, not a text view; the card number text
   * itself is cardNumber below.
   */
  @NonNull
  public final PayManageChannelItemBinding rechargeCardNumber;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardText;

  private RechargeElectronicsCardBinding(@NonNull ScrollView rootView, @NonNull Button btnRecharge,
      @NonNull RechargeAmountsLayoutBinding includeElectronicsAmountsLayout,
      @NonNull RechargePayChannelListBinding llPayModel,
      @NonNull PayManageChannelItemBinding rechargeCardNumber, @NonNull TextView tvAmounts,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNumber, @NonNull TextView tvCardText) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.includeElectronicsAmountsLayout = includeElectronicsAmountsLayout;
    this.payModel = llPayModel;
    this.rechargeCardNumber = rechargeCardNumber;
    this.amounts = tvAmounts;
    this.cardBalance = tvCardBalance;
    this.cardNumber = tvCardNumber;
    this.cardText = tvCardText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeElectronicsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeElectronicsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recharge_electronics_citizen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeElectronicsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If ll_pay_model is absent, for example, the amounts binding has already been built but is
    // discarded when the exception is thrown.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      // Each nested part is null-checked and then bound before the next lookup, so anything thrown
      // by a nested bind comes before later ids here are checked.
      id = R.id.include_electronics_amounts_layout;
      View includeElectronicsAmountsLayout = rootView.findViewById(id);
      if (includeElectronicsAmountsLayout == null) {
        break missingId;
      }
      RechargeAmountsLayoutBinding binding_includeElectronicsAmountsLayout = RechargeAmountsLayoutBinding.bind(includeElectronicsAmountsLayout);

      id = R.id.ll_pay_model;
      View llPayModel = rootView.findViewById(id);
      if (llPayModel == null) {
        break missingId;
      }
      RechargePayChannelListBinding binding_llPayModel = RechargePayChannelListBinding.bind(llPayModel);

      id = R.id.recharge_card_number;
      View rechargeCardNumber = rootView.findViewById(id);
      if (rechargeCardNumber == null) {
        break missingId;
      }
      PayManageChannelItemBinding binding_rechargeCardNumber = PayManageChannelItemBinding.bind(rechargeCardNumber);

      id = R.id.tv_amounts;
      TextView tvAmounts = rootView.findViewById(id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = rootView.findViewById(id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_text;
      TextView tvCardText = rootView.findViewById(id);
      if (tvCardText == null) {
        break missingId;
      }

      // Requires a ScrollView root; any other root type throws ClassCastException at this cast.
      return new RechargeElectronicsCardBinding((ScrollView) rootView, btnRecharge,
          binding_includeElectronicsAmountsLayout, binding_llPayModel, binding_rechargeCardNumber,
          tvAmounts, tvCardBalance, tvCardNumber, tvCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
