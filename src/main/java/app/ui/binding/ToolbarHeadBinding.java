/*
 * Binds a toolbar header layout whose root is a custom MainToolbarHeadLayout, exposing six
 * ImageView actions and two TextView labels. The two inflate overloads build the tree from the
 * layout resource and pass it to bind. bind finds each child by ID in field order, wraps the root
 * and the eight children in a new instance, and otherwise throws a NullPointerException naming the
 * first missing ID. Holding the fields lets callers attach click handlers and update labels
 * without searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.MainToolbarHeadLayout;

public final class ToolbarHeadBinding implements ViewBinding {
  /**
   * Kept as the custom root type, so getRoot returns a MainToolbarHeadLayout and callers need no
   * cast to use it.
   */
  @NonNull
  private final MainToolbarHeadLayout rootView;

  @NonNull
  public final ImageView ivBackHomePage;

  @NonNull
  public final ImageView ivBusMap;

  @NonNull
  public final ImageView ivCardRecharge;

  @NonNull
  public final ImageView ivContactCustomer;

  @NonNull
  public final ImageView ivRealMap;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvHotNews;

  @NonNull
  public final TextView tvLocalNews;

  /**
   * Private so instances come only from bind, after every child has been checked for null. The six
   * ImageView parameters share a type, so their order is what keeps each field tied to the right
   * view.
   */
  private ToolbarHeadBinding(@NonNull MainToolbarHeadLayout rootView,
      @NonNull ImageView ivBackHomePage, @NonNull ImageView ivBusMap,
      @NonNull ImageView ivCardRecharge, @NonNull ImageView ivContactCustomer,
      @NonNull ImageView ivRealMap, @NonNull ImageView ivScan, @NonNull TextView tvHotNews,
      @NonNull TextView tvLocalNews) {
    this.rootView = rootView;
    this.ivBackHomePage = ivBackHomePage;
    this.ivBusMap = ivBusMap;
    this.ivCardRecharge = ivCardRecharge;
    this.ivContactCustomer = ivContactCustomer;
    this.ivRealMap = ivRealMap;
    this.ivScan = ivScan;
    this.tvHotNews = tvHotNews;
    this.tvLocalNews = tvLocalNews;
  }

  @Override
  @NonNull
  public MainToolbarHeadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the header is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params but is never attached by the inflater; attaching happens
    // below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.toolbar_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeadBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // The six image lookups run first and the two text lookups last. The first null stops the
      // sequence, so an absent iv_bus_map is reported even if later views are also missing.
      id = R.id.iv_back_home_page;
      ImageView ivBackHomePage = rootView.findViewById(id);
      if (ivBackHomePage == null) {
        break missingId;
      }

      id = R.id.iv_bus_map;
      ImageView ivBusMap = rootView.findViewById(id);
      if (ivBusMap == null) {
        break missingId;
      }

      id = R.id.iv_card_recharge;
      ImageView ivCardRecharge = rootView.findViewById(id);
      if (ivCardRecharge == null) {
        break missingId;
      }

      id = R.id.iv_contact_customer;
      ImageView ivContactCustomer = rootView.findViewById(id);
      if (ivContactCustomer == null) {
        break missingId;
      }

      id = R.id.iv_real_map;
      ImageView ivRealMap = rootView.findViewById(id);
      if (ivRealMap == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // Each TextView lookup needs a view that is a TextView or a subclass under this ID, or the
      // assignment throws ClassCastException.
      id = R.id.tv_hot_news;
      TextView tvHotNews = rootView.findViewById(id);
      if (tvHotNews == null) {
        break missingId;
      }

      id = R.id.tv_local_news;
      TextView tvLocalNews = rootView.findViewById(id);
      if (tvLocalNews == null) {
        break missingId;
      }

      // The root cast to MainToolbarHeadLayout happens only after all eight lookups succeed, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view message.
      return new ToolbarHeadBinding((MainToolbarHeadLayout) rootView, ivBackHomePage, ivBusMap,
          ivCardRecharge, ivContactCustomer, ivRealMap, ivScan, tvHotNews, tvLocalNews);
    }
    // id still holds the constant of the lookup that returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
