/*
 * Binds a recharge record item, rooted at a RechargeRecordItemLayout, that is made of five
 * included info rows and two text views. For each include, bind finds the include's root and binds
 * it through RechargeRecordInfoItemBinding, so each field such as rechargeAmounts exposes its own
 * describe and info views. The lookups run in a fixed order: amounts, card balance, card number,
 * channel and date, then current type and recharge type. The first failure stops all the lookups
 * after it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeRecordItemLayout;

public final class RechargeRecordItemBinding implements ViewBinding {
  @NonNull
  private final RechargeRecordItemLayout rootView;

  @NonNull
  public final TextView currentType;

  /**
   * Each of the five info-row fields is a separate binding over its own include. All five rows use
   * the same child IDs, and each search is limited to that include's subtree, so
   * rechargeAmounts.info and rechargeDate.info refer to the views inside their own rows.
   */
  @NonNull
  public final RechargeRecordInfoItemBinding rechargeAmounts;

  @NonNull
  public final RechargeRecordInfoItemBinding rechargeCardBalance;

  @NonNull
  public final RechargeRecordInfoItemBinding rechargeCardNumber;

  @NonNull
  public final RechargeRecordInfoItemBinding rechargeChannel;

  @NonNull
  public final RechargeRecordInfoItemBinding rechargeDate;

  @NonNull
  public final TextView rechargeType;

  /**
   * The constructor takes the include bindings first and the text views last, matching the lookup
   * order in bind.
   */
  private RechargeRecordItemBinding(@NonNull RechargeRecordItemLayout rootView,
      @NonNull RechargeRecordInfoItemBinding includeRechargeAmounts,
      @NonNull RechargeRecordInfoItemBinding includeRechargeCardBalance,
      @NonNull RechargeRecordInfoItemBinding includeRechargeCardNumber,
      @NonNull RechargeRecordInfoItemBinding includeRechargeChannel,
      @NonNull RechargeRecordInfoItemBinding includeRechargeDate, @NonNull TextView tvCurrentType,
      @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.rechargeAmounts = includeRechargeAmounts;
    this.rechargeCardBalance = includeRechargeCardBalance;
    this.rechargeCardNumber = includeRechargeCardNumber;
    this.rechargeChannel = includeRechargeChannel;
    this.rechargeDate = includeRechargeDate;
    this.currentType = tvCurrentType;
    this.rechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public RechargeRecordItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below, and with attachToParent true
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.recharge_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRecordItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Because id is set before each lookup, a null include reports its include ID. For example,
      // if the card number include is absent, the message names include_recharge_card_number,
      // after amounts and card balance have already been bound.
      id = R.id.include_recharge_amounts;
      View includeRechargeAmounts = rootView.findViewById(R.id.include_recharge_amounts);
      if (includeRechargeAmounts == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with the inner numeric ID's name, not
      // R.id.include_recharge_amounts, because this method's own id tracking is bypassed.
      RechargeRecordInfoItemBinding binding__includeRechargeAmounts = RechargeRecordInfoItemBinding.bind(includeRechargeAmounts);

      id = R.id.include_recharge_card_balance;
      View includeRechargeCardBalance = rootView.findViewById(R.id.include_recharge_card_balance);
      if (includeRechargeCardBalance == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding__includeRechargeCardBalance = RechargeRecordInfoItemBinding.bind(includeRechargeCardBalance);

      id = R.id.include_recharge_card_number;
      View includeRechargeCardNumber = rootView.findViewById(R.id.include_recharge_card_number);
      if (includeRechargeCardNumber == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding__includeRechargeCardNumber = RechargeRecordInfoItemBinding.bind(includeRechargeCardNumber);

      id = R.id.include_recharge_channel;
      View includeRechargeChannel = rootView.findViewById(R.id.include_recharge_channel);
      if (includeRechargeChannel == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding__includeRechargeChannel = RechargeRecordInfoItemBinding.bind(includeRechargeChannel);

      id = R.id.include_recharge_date;
      View includeRechargeDate = rootView.findViewById(R.id.include_recharge_date);
      if (includeRechargeDate == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding__includeRechargeDate = RechargeRecordInfoItemBinding.bind(includeRechargeDate);

      // The direct text view lookups come only after all five includes have been found and bound.
      // A missing tv_current_type is reported only once every include has passed.
      id = R.id.tv_current_type;
      TextView tvCurrentType = rootView.findViewById(R.id.tv_current_type);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(R.id.tv_recharge_type);
      if (tvRechargeType == null) {
        break missingId;
      }

      // The root must be a RechargeRecordItemLayout or this cast throws. Each included row has
      // already passed the RechargeRecordInfoItemLayout cast in its nested bind.
      return new RechargeRecordItemBinding((RechargeRecordItemLayout) rootView,
          binding__includeRechargeAmounts, binding__includeRechargeCardBalance,
          binding__includeRechargeCardNumber, binding__includeRechargeChannel,
          binding__includeRechargeDate, tvCurrentType, tvRechargeType);
    }
    // This is reached only through a break, so id names the first missing view among the seven
    // looked up directly in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
