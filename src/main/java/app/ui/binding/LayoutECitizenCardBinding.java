/*
 * Binds the layout_e_citizen_card layout, which has a RelativeLayout root and four text views:
 * amounts, card balance, card number and card text. inflate and bind go through the same lookup
 * path. An object is produced only when all four IDs resolve, and otherwise bind throws a
 * NullPointerException that names the first missing ID in the order tv_amounts, tv_card_balance,
 * tv_card_number, tv_card_text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class LayoutECitizenCardBinding implements ViewBinding {
  /**
   * Unlike most of the neighbouring bindings, this one's root is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardText;

  private LayoutECitizenCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmounts,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardText) {
    this.rootView = rootView;
    this.amounts = tvAmounts;
    this.cardBalance = tvCardBalance;
    this.cardNumber = tvCardNumber;
    this.cardText = tvCardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutECitizenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutECitizenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_e_citizen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutECitizenCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants, so the text views can sit at any depth
      // under the RelativeLayout.
      id = R.id.tv_amounts;
      TextView amounts = rootView.findViewById(id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView cardBalance = rootView.findViewById(id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_text;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups have passed. A root of the
      // wrong type that still contains the IDs fails here with ClassCastException.
      return new LayoutECitizenCardBinding((RelativeLayout) rootView, amounts, cardBalance, cardNumber,
          cardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
