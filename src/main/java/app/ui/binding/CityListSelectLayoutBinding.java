/*
 * Gives typed access to the city_list_select_layout views: a LoopView picker, a divider, and
 * cancel, confirm and title texts under a LinearLayout root. Both inflate overloads end in bind,
 * which resolves the five ids in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a caller can keep the binding for as long as the view tree lives.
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
import com.weigan.loopview.LoopView;

public final class CityListSelectLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LoopView cityLooper;

  @NonNull public final View divider;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvTitle;

  private CityListSelectLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull LoopView cityLooper,
      @NonNull View divider,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cityLooper = cityLooper;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its sizing is
    // left to whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_list_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Lookups run city_looper, divider, tv_cancel, tv_confirm, tv_title; if both tv_cancel and
    // tv_title are absent, the break happens at tv_cancel, so the message names only that one.
    missingId: {
      id = R.id.city_looper;
      LoopView cityLooper = rootView.findViewById(id);
      if (cityLooper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CityListSelectLayoutBinding(
          (LinearLayout) rootView, cityLooper, divider, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the stored int back into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
