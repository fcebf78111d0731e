/*
 * Binds the fragment_pay_mode_detail layout: one close_sign text view and four included rows, each
 * wrapped in a PayChannelDetailItemBinding. bind checks close_sign first, then finds each include
 * and binds it at once. The result is a tree of bindings that callers walk through the public
 * fields. The first missing ID, in the order close_sign, pay_channel, sign_account, sign_data,
 * sign_merchant, is reported as a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class PayModeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeSign;

  /**
   * The four row fields share one binding type; only the include each one wraps tells them apart.
   */
  @NonNull
  public final PayChannelDetailItemBinding payChannel;

  @NonNull
  public final PayChannelDetailItemBinding signAccount;

  @NonNull
  public final PayChannelDetailItemBinding signData;

  @NonNull
  public final PayChannelDetailItemBinding signMerchant;

  private PayModeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView closeSign,
      @NonNull PayChannelDetailItemBinding payChannel,
      @NonNull PayChannelDetailItemBinding signAccount,
      @NonNull PayChannelDetailItemBinding signData,
      @NonNull PayChannelDetailItemBinding signMerchant) {
    this.rootView = rootView;
    this.closeSign = closeSign;
    this.payChannel = payChannel;
    this.signAccount = signAccount;
    this.signData = signData;
    this.signMerchant = signMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayModeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_mode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayModeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // close_sign is a direct TextView, unlike the four rows below it, which are bound as nested
      // layouts.
      id = R.id.close_sign;
      TextView closeSign = rootView.findViewById(id);
      if (closeSign == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      // The include is fetched as a plain View. Its structure is handled by
      // PayChannelDetailItemBinding.bind on the next step.
      View payChannel = rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }
      // This is built before sign_account is looked up, so a later miss discards the nested
      // bindings already made.
      PayChannelDetailItemBinding binding_payChannel = PayChannelDetailItemBinding.bind(payChannel);

      id = R.id.sign_account;
      View signAccount = rootView.findViewById(id);
      if (signAccount == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_signAccount = PayChannelDetailItemBinding.bind(signAccount);

      id = R.id.sign_data;
      View signData = rootView.findViewById(id);
      if (signData == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_signData = PayChannelDetailItemBinding.bind(signData);

      id = R.id.sign_merchant;
      View signMerchant = rootView.findViewById(id);
      if (signMerchant == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_signMerchant = PayChannelDetailItemBinding.bind(signMerchant);

      // The root must be a LinearLayout for this cast to pass, whatever the included rows contain.
      return new PayModeDetailBinding((LinearLayout) rootView, closeSign, binding_payChannel,
          binding_signAccount, binding_signData, binding_signMerchant);
    }
    // For example, with close_sign and pay_channel present but sign_account missing, id holds
    // sign_account's ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
