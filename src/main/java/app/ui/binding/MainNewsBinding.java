/*
 * Gives typed access to the two child views of the main_news_layout resource. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up the pager and the tab
 * layout by id and wraps them together with the root. Because both inflate overloads end in bind,
 * a layout that lacks either view fails the same way: a NullPointerException naming the first id
 * that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.MainNewsLayout;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

public final class MainNewsBinding implements ViewBinding {
  @NonNull
  private final MainNewsLayout rootView;

  @NonNull
  public final CommonViewPager mainNewsPager;

  @NonNull
  public final TabLayout mainNewsTabLayout;

  private MainNewsBinding(@NonNull MainNewsLayout rootView,
      @NonNull CommonViewPager mainNewsPager, @NonNull TabLayout mainNewsTabLayout) {
    this.rootView = rootView;
    this.mainNewsPager = mainNewsPager;
    this.mainNewsTabLayout = mainNewsTabLayout;
  }

  @Override
  @NonNull
  public MainNewsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, and the
    // explicit addView below does the attaching, so a caller asking for attachToParent true must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.main_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.main_news_pager;
      CommonViewPager mainNewsPager = (CommonViewPager) rootView.findViewById(id);
      if (mainNewsPager == null) {
        break missingId;
      }

      id = R.id.main_news_tab_layout;
      TabLayout mainNewsTabLayout = (TabLayout) rootView.findViewById(id);
      if (mainNewsTabLayout == null) {
        break missingId;
      }

      // The root is cast to MainNewsLayout, so binding a view of any other type fails with
      // ClassCastException even when both children are present.
      return new MainNewsBinding((MainNewsLayout) rootView, mainNewsPager, mainNewsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
