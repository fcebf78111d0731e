/*
 * Binds one row of the riding record list, whose root is a RidingRecordItemLayout custom view. It
 * exposes an image, a delayed-charge icon and text, and six text views for the ride's amount,
 * types, number, pay status and time. inflate builds the row layout, optionally adds it to a
 * parent, and hands its root to bind. bind resolves all nine ids in order and throws naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.business.message.view.RidingRecordItemLayout;
import com.yalantis.ucrop.R;

public final class RidingRecordItemBinding implements ViewBinding {
  /**
   * Typed as the custom layout, so callers reach its own methods through getRoot without casting.
   */
  @NonNull
  private final RidingRecordItemLayout rootView;

  /**
   * Looked up under an id from the imported resource class, while every other id here is read from
   * the app's resource class.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView delayedChargeIcon;

  @NonNull
  public final TextView delayedChargeText;

  @NonNull
  public final TextView ridingAmounts;

  @NonNull
  public final TextView ridingConsumptionType;

  @NonNull
  public final TextView ridingNumber;

  @NonNull
  public final TextView ridingPayStatus;

  @NonNull
  public final TextView ridingTime;

  @NonNull
  public final TextView ridingTransactionType;

  private RidingRecordItemBinding(@NonNull RidingRecordItemLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivDelayedCharge,
      @NonNull TextView tvDelayedCharge, @NonNull TextView tvRidingAmounts,
      @NonNull TextView tvRidingConsumptionType, @NonNull TextView tvRidingNumber,
      @NonNull TextView tvRidingPayStatus, @NonNull TextView tvRidingTime,
      @NonNull TextView tvRidingTransactionType) {
    this.rootView = rootView;
    this.image = image;
    this.delayedChargeIcon = ivDelayedCharge;
    this.delayedChargeText = tvDelayedCharge;
    this.ridingAmounts = tvRidingAmounts;
    this.ridingConsumptionType = tvRidingConsumptionType;
    this.ridingNumber = tvRidingNumber;
    this.ridingPayStatus = tvRidingPayStatus;
    this.ridingTime = tvRidingTime;
    this.ridingTransactionType = tvRidingTransactionType;
  }

  @Override
  @NonNull
  public RidingRecordItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds row layout params that fit it without adding the row. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(com.braledor.traffic.cytebex.R.layout.riding_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidingRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Nine lookups run in field order, and id holds the one being tried. For a row missing
    // tv_riding_time, the exception names that id and tv_Riding_transaction_type is never
    // searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.iv_delayed_charge;
      ImageView ivDelayedCharge = rootView.findViewById(id);
      if (ivDelayedCharge == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_delayed_charge;
      TextView tvDelayedCharge = rootView.findViewById(id);
      if (tvDelayedCharge == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_riding_amounts;
      TextView tvRidingAmounts = rootView.findViewById(id);
      if (tvRidingAmounts == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_riding_consumption_type;
      TextView tvRidingConsumptionType = rootView.findViewById(id);
      if (tvRidingConsumptionType == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_riding_number;
      TextView tvRidingNumber = rootView.findViewById(id);
      if (tvRidingNumber == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_riding_pay_status;
      TextView tvRidingPayStatus = rootView.findViewById(id);
      if (tvRidingPayStatus == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_riding_time;
      TextView tvRidingTime = rootView.findViewById(id);
      if (tvRidingTime == null) {
        break missingId;
      }

      // The id name's capital R is used as it stands. findViewById matches on the integer, so the
      // name shows only in the error message.
      id = com.braledor.traffic.cytebex.R.id.tv_Riding_transaction_type;
      TextView tvRidingTransactionType = rootView.findViewById(id);
      if (tvRidingTransactionType == null) {
        break missingId;
      }

      // The root must be a RidingRecordItemLayout, or this cast throws ClassCastException.
      return new RidingRecordItemBinding((RidingRecordItemLayout) rootView, image, ivDelayedCharge,
          tvDelayedCharge, tvRidingAmounts, tvRidingConsumptionType, tvRidingNumber,
          tvRidingPayStatus, tvRidingTime, tvRidingTransactionType);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
