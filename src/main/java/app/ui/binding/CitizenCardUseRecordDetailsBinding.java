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
 * A view binding class for the layout {@code activity_e_citizen_card_use_record_details.xml}.
 */
public final class CitizenCardUseRecordDetailsBinding implements ViewBinding {
  /**
   * Holds the layout's root view, which bind() casts to LinearLayout. A root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar with ID {@code R.id.title_base_activity} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TitleDefaultBinding titleBase;

  /**
   * The view for ID {@code 2131231471} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView paymentTime;

  /**
   * The view for ID {@code 2131231500} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView title;

  /**
   * The view for ID {@code 2131231507} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView actualAmount;

  /**
   * The view for ID {@code 2131231511} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView discountAmount;

  /**
   * The view for ID {@code 2131231514} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView serialNumber;

  /**
   * The view for ID {@code 2131231516} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView status;

  /**
   * The view for ID {@code 2131231518} of the layout {@code activity_e_citizen_card_use_record_details.xml}.
   */
  @NonNull
  public final TextView totalAmount;

  private CitizenCardUseRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultBinding titleBase, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionActualAmount,
      @NonNull TextView tvTransactionDiscountAmount, @NonNull TextView tvTransactionSerialNumber,
      @NonNull TextView tvTransactionStatus, @NonNull TextView tvTransactionTotalAmount) {
    this.rootView = rootView;
    this.titleBase = titleBase;
    this.paymentTime = tvPaymentTime;
    this.title = tvTitle;
    this.actualAmount = tvTransactionActualAmount;
    this.discountAmount = tvTransactionDiscountAmount;
    this.serialNumber = tvTransactionSerialNumber;
    this.status = tvTransactionStatus;
    this.totalAmount = tvTransactionTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenCardUseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand, so bind() always receives
   * the inflated root and not the parent. If attachToParent is true, parent must not be null, or
   * addView throws.
   */
  @NonNull
  public static CitizenCardUseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_e_citizen_card_use_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in the order shown. Only the first missing one is reported, so a
   * layout lacking several views names just the earliest.
   */
  @NonNull
  public static CitizenCardUseRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id still holding
    // the ID that was searched for.
    missingId: {
      id = R.id.title_base_activity;
      View titleBase = rootView.findViewById(id);
      if (titleBase == null) {
        break missingId;
      }
      // The included title bar has its own binding. Its bind may throw for its own missing
      // children before the remaining lookups here run.
      TitleDefaultBinding binding_titleBase = TitleDefaultBinding.bind(titleBase);

      id = 2131231471;
      TextView paymentTime = rootView.findViewById(id);
      if (paymentTime == null) {
        break missingId;
      }

      id = 2131231500;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131231507;
      TextView actualAmount = rootView.findViewById(id);
      if (actualAmount == null) {
        break missingId;
      }

      id = 2131231511;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = 2131231514;
      TextView serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      id = 2131231516;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = 2131231518;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      return new CitizenCardUseRecordDetailsBinding((LinearLayout) rootView, binding_titleBase,
          paymentTime, title, actualAmount, discountAmount, serialNumber, status, totalAmount);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry, which would
    // replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
