/*
 * Binds the recharge record details screen (activity_e_citizen_card_recharge_record_details). It
 * exposes five included rows, each wrapped in its own RechargeRecordInfoItemBinding, plus the
 * tv_recharge_type text view. bind finds each included row as a plain View and passes it at once
 * to RechargeRecordInfoItemBinding.bind, so every field holds a nested binding rather than a raw
 * view. Then it checks the text view and builds the object. Any missing ID ends in a
 * NullPointerException naming the first one missing, in lookup order.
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

/**
 * 充值记录详情
 */
public final class ECitizenCardRechargeRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five include fields differ only in which included row they wrap. Callers reach a row's
   * inner views through the nested binding's own fields.
   */
  @NonNull
  public final RechargeRecordInfoItemBinding includeRechargeAmounts;

  @NonNull
  public final RechargeRecordInfoItemBinding includeRechargeCardBalance;

  @NonNull
  public final RechargeRecordInfoItemBinding includeRechargeCardNumber;

  @NonNull
  public final RechargeRecordInfoItemBinding includeRechargeChannel;

  @NonNull
  public final RechargeRecordInfoItemBinding includeRechargeDate;

  @NonNull
  public final TextView rechargeType;

  private ECitizenCardRechargeRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RechargeRecordInfoItemBinding includeRechargeAmounts,
      @NonNull RechargeRecordInfoItemBinding includeRechargeCardBalance,
      @NonNull RechargeRecordInfoItemBinding includeRechargeCardNumber,
      @NonNull RechargeRecordInfoItemBinding includeRechargeChannel,
      @NonNull RechargeRecordInfoItemBinding includeRechargeDate,
      @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.includeRechargeAmounts = includeRechargeAmounts;
    this.includeRechargeCardBalance = includeRechargeCardBalance;
    this.includeRechargeCardNumber = includeRechargeCardNumber;
    this.includeRechargeChannel = includeRechargeChannel;
    this.includeRechargeDate = includeRechargeDate;
    this.rechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ECitizenCardRechargeRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ECitizenCardRechargeRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_e_citizen_card_recharge_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ECitizenCardRechargeRecordDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.include_recharge_amounts;
      // Here the code only checks that the included row exists. How its inner views are read is
      // left to RechargeRecordInfoItemBinding.bind.
      View includeRechargeAmounts = rootView.findViewById(id);
      if (includeRechargeAmounts == null) {
        break missingId;
      }
      // The nested binding is built straight after its view is found and before the next ID is
      // tried. So when a later lookup fails, the nested bindings made so far are thrown away
      // together with the exception.
      RechargeRecordInfoItemBinding binding_includeRechargeAmounts = RechargeRecordInfoItemBinding.bind(includeRechargeAmounts);

      id = R.id.include_recharge_card_balance;
      View includeRechargeCardBalance = rootView.findViewById(id);
      if (includeRechargeCardBalance == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding_includeRechargeCardBalance = RechargeRecordInfoItemBinding.bind(includeRechargeCardBalance);

      id = R.id.include_recharge_card_number;
      View includeRechargeCardNumber = rootView.findViewById(id);
      if (includeRechargeCardNumber == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding_includeRechargeCardNumber = RechargeRecordInfoItemBinding.bind(includeRechargeCardNumber);

      id = R.id.include_recharge_channel;
      View includeRechargeChannel = rootView.findViewById(id);
      if (includeRechargeChannel == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding_includeRechargeChannel = RechargeRecordInfoItemBinding.bind(includeRechargeChannel);

      id = R.id.include_recharge_date;
      View includeRechargeDate = rootView.findViewById(id);
      if (includeRechargeDate == null) {
        break missingId;
      }
      RechargeRecordInfoItemBinding binding_includeRechargeDate = RechargeRecordInfoItemBinding.bind(includeRechargeDate);

      // This is the only direct TextView in the layout, and it is checked last. A missing
      // tv_recharge_type is reported only after all five includes have been found and bound.
      id = R.id.tv_recharge_type;
      TextView rechargeType = rootView.findViewById(id);
      if (rechargeType == null) {
        break missingId;
      }

      return new ECitizenCardRechargeRecordDetailsBinding((LinearLayout) rootView,
          binding_includeRechargeAmounts, binding_includeRechargeCardBalance,
          binding_includeRechargeCardNumber, binding_includeRechargeChannel,
          binding_includeRechargeDate, rechargeType);
    }
    // For example, if include_recharge_channel is missing, id still holds that ID here, and the
    // message ends with its resource name, because the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
