/*
 * Wraps the order-search layout, whose root is a LinearLayout, in a holder that exposes its tab
 * bar, tab pager and included title bar as typed fields. Callers either use an inflate overload,
 * which ends in bind, or pass an already inflated view to bind directly. bind looks each child up
 * by id once and throws if any is absent, so no field holds null after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final CommonViewPager tabPager;

  @NonNull
  public final TitleDefaultBinding titleBar;

  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull CommonViewPager tabPager, @NonNull TitleDefaultBinding titleBar) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.tabPager = tabPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, and the addView below adds the root
    // instead. Parent is still passed so the root's layout params are built for it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_bar;
      TabLayout tabBar = (TabLayout) rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      CommonViewPager tabPager = (CommonViewPager) rootView.findViewById(id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.title_base_activity;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleDefaultBinding binding_titleBar = TitleDefaultBinding.bind(titleBar);

      return new ActivityOrderSearchBinding((LinearLayout) rootView, tabBar, tabPager,
          binding_titleBar);
    }
    // Reached only through a break, while id still holds the missing view's id. For example, if
    // tab_bar is found but tab_pager is not, the message names tab_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
