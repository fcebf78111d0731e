/*
 * Holds typed references to the tab bar and tab pager of the base_tab_fragment layout, the same
 * pair as the activity variant but without a title include. inflate builds the layout and passes
 * its root to bind, which resolves both ids in order and throws on the first one absent. A layout
 * lacking both therefore reports only tab_bar.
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

public final class BaseTabFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final CommonViewPager tabPager;

    private BaseTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
            @NonNull CommonViewPager tabPager) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.tabPager = tabPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added by hand below when
        // attachToParent is true, and that path then needs a non-null parent.
        View root = inflater.inflate(R.layout.base_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTabFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the exception, with id
        // holding the lookup that failed.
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

            // The root is cast without a check, so binding a view whose root is not a LinearLayout
            // fails with ClassCastException rather than with the missing-view message.
            return new BaseTabFragmentBinding((LinearLayout) rootView, tabBar, tabPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
