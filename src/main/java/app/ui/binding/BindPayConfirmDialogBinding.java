/*
 * Wraps the pay-confirm dialog layout, whose root is a CardView, and keeps direct references to
 * its six child views so callers need not search the view tree. Either inflate overload creates
 * the layout and hands the root to bind. bind looks up each child by ID in a fixed order and
 * builds the instance. Callers that already hold the inflated view can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class BindPayConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confer;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView payWay;

  private BindPayConfirmDialogBinding(@NonNull CardView rootView, @NonNull TextView account,
      @NonNull TextView cancel, @NonNull TextView confer, @NonNull TextView confirm,
      @NonNull LinearLayout message, @NonNull TextView payWay) {
    this.rootView = rootView;
    this.account = account;
    this.cancel = cancel;
    this.confer = confer;
    this.confirm = confirm;
    this.message = message;
    this.payWay = payWay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must add it to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step. When attachToParent is true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPayConfirmDialogBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first view that
    // was not found. For example, if account and cancel exist but confer does not, id is
    // R.id.confer and the later lookups never run.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confer;
      TextView confer = rootView.findViewById(R.id.confer);
      if (confer == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // This ID comes from the ucrop library's R class rather than the app's, and the view found
      // must be a LinearLayout.
      id = com.yalantis.ucrop.R.id.message;
      LinearLayout message = rootView.findViewById(com.yalantis.ucrop.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = rootView.findViewById(R.id.pay_way);
      if (payWay == null) {
        break missingId;
      }

      // The inflated root must be a CardView; any other root type throws ClassCastException here.
      return new BindPayConfirmDialogBinding((CardView) rootView, account, cancel, confer, confirm,
          message, payWay);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
