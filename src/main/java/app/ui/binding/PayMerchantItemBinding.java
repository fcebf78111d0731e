/*
 * Binds a pay merchant item whose root is the custom PayMerchantItemLayout view, exposing its
 * describe and info text views. bind checks both children before building the instance and reports
 * the first absent one by resource name. inflate inflates the item layout and delegates to bind.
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
import com.braledor.traffic.cytebex.business.pay.view.PayMerchantItemLayout;

/**
 * A view binding for {@link PayMerchantItemLayout}.
 */
public final class PayMerchantItemBinding implements ViewBinding {
  @NonNull
  private final PayMerchantItemLayout rootView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView infoText;

  private PayMerchantItemBinding(@NonNull PayMerchantItemLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.describeText = tvDescribe;
    this.infoText = tvInfo;
  }

  @Override
  @NonNull
  public PayMerchantItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMerchantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231432;
      TextView describeText = rootView.findViewById(2131231432);
      if (describeText == null) {
        break missingId;
      }

      id = 2131231447;
      TextView infoText = rootView.findViewById(2131231447);
      if (infoText == null) {
        break missingId;
      }

      // The root must be the custom PayMerchantItemLayout class; inflating a layout whose root is
      // another view type fails at this cast.
      return new PayMerchantItemBinding((PayMerchantItemLayout) rootView, describeText, infoText);
    }
    // Runs only after a break, when id holds the first of the two ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PayMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When non-null, parent supplies layout params during inflation even though the view is not
    // attached yet.
    View root = inflater.inflate(R.layout.pay_merchant_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
