package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * A view binding class for the layout {@code fragment_recharge_detail.xml}.
 */
public final class FragmentRechargeDetailBinding implements ViewBinding {
  /**
   * The root type is ScrollView. Changing the layout's top element breaks the cast in bind().
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view for ID {@code R.id.recharge_card_number} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding cardNumber;

  /**
   * The view for ID {@code R.id.recharge_card_type} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding cardType;

  /**
   * The view for ID {@code R.id.recharge_order_amounts} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding orderAmounts;

  /**
   * The view for ID {@code R.id.recharge_order_balance} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding orderBalance;

  /**
   * The view for ID {@code R.id.recharge_order_data} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding orderData;

  /**
   * The view for ID {@code R.id.recharge_order_number} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding orderNumber;

  /**
   * The view for ID {@code R.id.recharge_order_state} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding orderState;

  /**
   * The view for ID {@code R.id.recharge_pay_channel} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final PayChannelDetailItemBinding payChannel;

  /**
   * The view for ID {@code R.id.tv_refund} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final TextView refund;

  /**
   * The view for ID {@code R.id.tv_write_card_again} of the layout {@code fragment_recharge_detail.xml}.
   */
  @NonNull
  public final TextView writeCardAgain;

  /**
   * Eight rows are wrapped in PayChannelDetailItemBinding and two are plain text views. All must
   * be present before this private constructor is reached.
   */
  private FragmentRechargeDetailBinding(@NonNull ScrollView rootView,
      @NonNull PayChannelDetailItemBinding rechargeCardNumber,
      @NonNull PayChannelDetailItemBinding rechargeCardType,
      @NonNull PayChannelDetailItemBinding rechargeOrderAmounts,
      @NonNull PayChannelDetailItemBinding rechargeOrderBalance,
      @NonNull PayChannelDetailItemBinding rechargeOrderData,
      @NonNull PayChannelDetailItemBinding rechargeOrderNumber,
      @NonNull PayChannelDetailItemBinding rechargeOrderState,
      @NonNull PayChannelDetailItemBinding rechargePayChannel, @NonNull TextView tvRefund,
      @NonNull TextView tvWriteCardAgain) {
    this.rootView = rootView;
    this.cardNumber = rechargeCardNumber;
    this.cardType = rechargeCardType;
    this.orderAmounts = rechargeOrderAmounts;
    this.orderBalance = rechargeOrderBalance;
    this.orderData = rechargeOrderData;
    this.orderNumber = rechargeOrderNumber;
    this.orderState = rechargeOrderState;
    this.payChannel = rechargePayChannel;
    this.refund = tvRefund;
    this.writeCardAgain = tvWriteCardAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. Attaching happens through addView only when requested,
   * which requires a non-null parent.
   */
  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups, each ending at the shared throw on the first missing ID. Order matters only for
   * which ID is reported.
   */
  @NonNull
  public static FragmentRechargeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recharge_card_number;
      View cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }
      // Each row binding is built as soon as its view is found. A row's own missing children throw
      // from PayChannelDetailItemBinding.bind before later rows are checked.
      PayChannelDetailItemBinding binding_cardNumber = PayChannelDetailItemBinding.bind(cardNumber);

      id = R.id.recharge_card_type;
      View cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_cardType = PayChannelDetailItemBinding.bind(cardType);

      id = R.id.recharge_order_amounts;
      View orderAmounts = rootView.findViewById(id);
      if (orderAmounts == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_orderAmounts = PayChannelDetailItemBinding.bind(orderAmounts);

      id = R.id.recharge_order_balance;
      View orderBalance = rootView.findViewById(id);
      if (orderBalance == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_orderBalance = PayChannelDetailItemBinding.bind(orderBalance);

      id = R.id.recharge_order_data;
      View orderData = rootView.findViewById(id);
      if (orderData == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_orderData = PayChannelDetailItemBinding.bind(orderData);

      id = R.id.recharge_order_number;
      View orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_orderNumber = PayChannelDetailItemBinding.bind(orderNumber);

      id = R.id.recharge_order_state;
      View orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_orderState = PayChannelDetailItemBinding.bind(orderState);

      id = R.id.recharge_pay_channel;
      View payChannel = rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }
      PayChannelDetailItemBinding binding_payChannel = PayChannelDetailItemBinding.bind(payChannel);

      // The plain text views are checked after all included rows. A layout missing both a row and
      // a button reports the row.
      id = R.id.tv_refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.tv_write_card_again;
      TextView writeCardAgain = rootView.findViewById(id);
      if (writeCardAgain == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. Any other root type throws ClassCastException here.
      return new FragmentRechargeDetailBinding((ScrollView) rootView, binding_cardNumber,
          binding_cardType, binding_orderAmounts, binding_orderBalance, binding_orderData,
          binding_orderNumber, binding_orderState, binding_payChannel, refund, writeCardAgain);
    }
    // The reported name comes from the ID stored by the last lookup attempted, which is always the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
