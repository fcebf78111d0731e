/*
 * Gives typed access to the views of the activity_travel_qr_code layout, including an included
 * title bar that gets its own nested binding. inflate builds the tree and passes its root to bind.
 * bind resolves the ids in a fixed order, wraps the title bar's view with
 * TitleDefaultBinding.bind, and passes the results to the private constructor. Several fields are
 * named differently from the ids they come from: headerText from textView3, titleBar from
 * title_base_activity, and divider from view2. The first id not found ends the lookup with a
 * NullPointerException naming it.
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

public final class TravelQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View and fetched without a cast, so any view type under R.id.background is
   * accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeAbnormal;

  @NonNull
  public final ImageView ivRefreshIcon;

  @NonNull
  public final LinearLayout layoutRefresh;

  /**
   * Found under R.id.textView3; the field name differs from the id, so searching the layout for
   * headerText finds nothing.
   */
  @NonNull
  public final TextView headerText;

  /**
   * A nested binding for the view under R.id.title_base_activity, built by
   * TitleDefaultBinding.bind; its children are reached through this object.
   */
  @NonNull
  public final TitleDefaultBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvQrCodeAbnormal;

  @NonNull
  public final TextView tvQrCodeRefreshHint;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUseRecord;

  /**
   * Found under R.id.view2 and, like background, kept as an uncast View.
   */
  @NonNull
  public final View divider;

  /**
   * The parameters textView3, titleBaseActivity and view2 are stored in headerText, titleBar and
   * divider. Parameter order must match bind's call, where several TextView and ImageView
   * arguments sit next to each other.
   */
  private TravelQrCodeBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivQrCodeAbnormal,
      @NonNull ImageView ivRefreshIcon, @NonNull LinearLayout layoutRefresh,
      @NonNull TextView textView3, @NonNull TitleDefaultBinding titleBaseActivity,
      @NonNull TextView tvBalance, @NonNull TextView tvQrCodeAbnormal,
      @NonNull TextView tvQrCodeRefreshHint, @NonNull TextView tvRecharge,
      @NonNull TextView tvUseRecord, @NonNull View view2) {
    this.rootView = rootView;
    this.background = background;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeAbnormal = ivQrCodeAbnormal;
    this.ivRefreshIcon = ivRefreshIcon;
    this.layoutRefresh = layoutRefresh;
    this.headerText = textView3;
    this.titleBar = titleBaseActivity;
    this.tvBalance = tvBalance;
    this.tvQrCodeAbnormal = tvQrCodeAbnormal;
    this.tvQrCodeRefreshHint = tvQrCodeRefreshHint;
    this.tvRecharge = tvRecharge;
    this.tvUseRecord = tvUseRecord;
    this.divider = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while addView below decides attachment;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still names the view that was
      // not found.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_abnormal;
      ImageView ivQrCodeAbnormal = (ImageView) rootView.findViewById(id);
      if (ivQrCodeAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_refresh_icon;
      ImageView ivRefreshIcon = (ImageView) rootView.findViewById(id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // Cast to LinearLayout, so a refresh container of another type throws ClassCastException
      // here rather than reaching the missing-id report.
      LinearLayout layoutRefresh = (LinearLayout) rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title_base_activity;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title binding is created before tv_balance and the later ids are checked, so any
      // exception from TitleDefaultBinding.bind surfaces ahead of those lookups.
      TitleDefaultBinding binding_titleBar = TitleDefaultBinding.bind(titleBar);

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_abnormal;
      TextView tvQrCodeAbnormal = (TextView) rootView.findViewById(id);
      if (tvQrCodeAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_refresh_hint;
      TextView tvQrCodeRefreshHint = (TextView) rootView.findViewById(id);
      if (tvQrCodeRefreshHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_use_record;
      TextView tvUseRecord = (TextView) rootView.findViewById(id);
      if (tvUseRecord == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // headerText and divider are the views found under textView3 and view2. The root cast
      // requires the inflated root to be a LinearLayout.
      return new TravelQrCodeBinding((LinearLayout) rootView, background, ivQrCode,
          ivQrCodeAbnormal, ivRefreshIcon, layoutRefresh, headerText, binding_titleBar, tvBalance,
          tvQrCodeAbnormal, tvQrCodeRefreshHint, tvRecharge, tvUseRecord, divider);
    }
    // getResourceName gives the failing id's package:type/entry name, such as ...:id/view2, so the
    // message identifies the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
