/*
 * Binds a QR-code layout whose root is a LinearLayout, exposing the code image, a refresh row with
 * its icon and text, a hint, and a phone text. The inflate overloads create the tree from the
 * resource and call bind. bind gathers the children in order and throws a NullPointerException
 * naming the first one that is absent. One field, llQrLayout, is the root itself rather than a
 * looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRefreshIcon;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * calling findViewById.
   */
  @NonNull
  public final LinearLayout llQrLayout;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefreshText;

  private ScanQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRefreshIcon, @NonNull LinearLayout llQrLayout,
      @NonNull LinearLayout llRefresh, @NonNull TextView tvHintText, @NonNull TextView tvPhone,
      @NonNull TextView tvRefreshText) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivRefreshIcon = ivRefreshIcon;
    this.llQrLayout = llQrLayout;
    this.llRefresh = llRefresh;
    this.tvHintText = tvHintText;
    this.tvPhone = tvPhone;
    this.tvRefreshText = tvRefreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller is left to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must not be null when it is
    // true.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_refresh_icon;
      ImageView ivRefreshIcon = rootView.findViewById(id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so no ID is checked and id keeps its
      // previous value. If the root is not a LinearLayout, this cast throws ClassCastException
      // partway through, before the remaining lookups run.
      LinearLayout llQrLayout = (LinearLayout) rootView;

      // ll_refresh is a nested LinearLayout found by ID, unlike llQrLayout just above.
      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = rootView.findViewById(id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refresh_text;
      TextView tvRefreshText = rootView.findViewById(id);
      if (tvRefreshText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which yields the same object already
      // held in llQrLayout.
      return new ScanQrBinding((LinearLayout) rootView, ivQrCode, ivRefreshIcon, llQrLayout,
          llRefresh, tvHintText, tvPhone, tvRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
