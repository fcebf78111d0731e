/*
 * Binds the pay merchant fragment layout, whose root view is itself the mode list, so getRoot and
 * modeList return the same ListView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

import java.util.Objects;

public final class PayMerchantFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView modeList;

  private PayMerchantFragmentBinding(@NonNull ListView rootView, @NonNull ListView lvModeList) {
    this.rootView = rootView;
    this.modeList = lvModeList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMerchantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMerchantFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Otherwise the only requirement is that
    // the root is a ListView, which the cast below checks.
    Objects.requireNonNull(rootView, "rootView");
    // No child lookup is needed: the root is cast and reused, so the binding stores one object in
    // both fields.
    ListView lvModeList = (ListView) rootView;

    return new PayMerchantFragmentBinding((ListView) rootView, lvModeList);
  }
}
