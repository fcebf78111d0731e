/*
 * Binds the e-citizen card activity layout, rooted at a LinearLayout, which holds a
 * ConstraintLayout and six text views. bind looks up each child in order and breaks out at the
 * first absent one, so the exception reports that view's resource name. The first two lookups use
 * named R IDs, while the other five pass numeric IDs directly. Both kinds behave the same in
 * findViewById and getResourceName.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class ECitizenCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardText;

  /**
   * This field is typed and looked up as a ConstraintLayout. A view of another layout class
   * carrying this ID fails the implicit cast from findViewById in bind.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView rechargeBalance;

  @NonNull
  public final TextView transactionRecord;

  private ECitizenCardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView tvAmounts, @NonNull TextView tvCardBalance, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardText, @NonNull TextView tvRechargeBalance,
      @NonNull TextView tvTransactionRecord) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.amounts = tvAmounts;
    this.cardBalance = tvCardBalance;
    this.cardNumber = tvCardNumber;
    this.cardText = tvCardText;
    this.rechargeBalance = tvRechargeBalance;
    this.transactionRecord = tvTransactionRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ECitizenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ECitizenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root is added below only when requested. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_e_citizen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ECitizenCardBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.relativeLayout;
      // The generic findViewById casts to ConstraintLayout on assignment, so a view of the wrong
      // type throws ClassCastException here rather than breaking out.
      ConstraintLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_amounts;
      TextView amounts = rootView.findViewById(R.id.tv_amounts);
      if (amounts == null) {
        break missingId;
      }

      // A numeric ID is matched exactly like a named one. If this lookup fails, id holds the
      // number, and getResourceName converts it into the name used in the message.
      id = 2131231416;
      TextView cardBalance = rootView.findViewById(2131231416);
      if (cardBalance == null) {
        break missingId;
      }

      id = 2131231417;
      TextView cardNumber = rootView.findViewById(2131231417);
      if (cardNumber == null) {
        break missingId;
      }

      id = 2131231419;
      TextView cardText = rootView.findViewById(2131231419);
      if (cardText == null) {
        break missingId;
      }

      id = 2131231479;
      TextView rechargeBalance = rootView.findViewById(2131231479);
      if (rechargeBalance == null) {
        break missingId;
      }

      id = 2131231513;
      TextView transactionRecord = rootView.findViewById(2131231513);
      if (transactionRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ECitizenCardBinding((LinearLayout) rootView, relativeLayout, amounts, cardBalance,
          cardNumber, cardText, rechargeBalance, transactionRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
