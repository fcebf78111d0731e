/*
 * Binds recharge_amounts_layout, whose root is the custom RechargeAmountsLayout, to six TextView
 * fields. inflate creates the tree and bind finds each text by id, so the binding is either
 * complete or not built at all. getRoot returns the custom type, which lets callers use its own
 * methods without a cast.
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
import com.braledor.traffic.cytebex.business.pay.view.RechargeAmountsLayout;

public final class RechargeAmountsLayoutBinding implements ViewBinding {
  /**
   * Typed as RechargeAmountsLayout, so the layout file's top element must be that class; bind
   * casts to it.
   */
  @NonNull private final RechargeAmountsLayout rootView;

  @NonNull public final TextView tvFifty;

  @NonNull public final TextView tvFiveHundred;

  @NonNull public final TextView tvOneHundred;

  @NonNull public final TextView tvTen;

  @NonNull public final TextView tvTwenty;

  @NonNull public final TextView tvTwoHundred;

  private RechargeAmountsLayoutBinding(
      @NonNull RechargeAmountsLayout rootView,
      @NonNull TextView tvFifty,
      @NonNull TextView tvFiveHundred,
      @NonNull TextView tvOneHundred,
      @NonNull TextView tvTen,
      @NonNull TextView tvTwenty,
      @NonNull TextView tvTwoHundred) {
    this.rootView = rootView;
    this.tvFifty = tvFifty;
    this.tvFiveHundred = tvFiveHundred;
    this.tvOneHundred = tvOneHundred;
    this.tvTen = tvTen;
    this.tvTwenty = tvTwenty;
    this.tvTwoHundred = tvTwoHundred;
  }

  @Override
  @NonNull
  public RechargeAmountsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeAmountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAmountsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_amounts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeAmountsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      // Lookups follow the order of the id names, tv_fifty, tv_five_hundred, tv_one_hundred,
      // tv_ten, tv_twenty, tv_two_hundred, not the size of the amounts; with tv_ten and tv_fifty
      // both absent, the message names tv_fifty.
      id = R.id.tv_fifty;
      TextView tvFifty = rootView.findViewById(id);
      if (tvFifty == null) {
        break missingId;
      }

      id = R.id.tv_five_hundred;
      TextView tvFiveHundred = rootView.findViewById(id);
      if (tvFiveHundred == null) {
        break missingId;
      }

      id = R.id.tv_one_hundred;
      TextView tvOneHundred = rootView.findViewById(id);
      if (tvOneHundred == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = rootView.findViewById(id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_twenty;
      TextView tvTwenty = rootView.findViewById(id);
      if (tvTwenty == null) {
        break missingId;
      }

      id = R.id.tv_two_hundred;
      TextView tvTwoHundred = rootView.findViewById(id);
      if (tvTwoHundred == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order;
      // swapping two of them would still compile, because all six share one type, but would bind
      // fields to the wrong views.
      return new RechargeAmountsLayoutBinding(
          (RechargeAmountsLayout) rootView,
          tvFifty,
          tvFiveHundred,
          tvOneHundred,
          tvTen,
          tvTwenty,
          tvTwoHundred);
    }
    // Runs only after a break; the string is the resource name of id, for example the name of
    // tv_two_hundred when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
