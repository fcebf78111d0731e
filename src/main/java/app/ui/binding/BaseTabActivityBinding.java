/*
 * Holds typed references to the tab bar, the tab pager and the nested title binding of the
 * base_tab_activity layout, so callers can reach them without repeated lookups. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child in turn
 * and either builds the instance or throws, naming the first id it could not find. The root is
 * cast to LinearLayout, so bind accepts only a view tree whose root is one.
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

public final class BaseTabActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final CommonViewPager tabPager;

    /**
     * Wraps the included title layout in its own binding, so its children are reached through this
     * field rather than through a plain View.
     */
    @NonNull
    public final TitleDefaultBinding titleBaseActivity;

    private BaseTabActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
            @NonNull CommonViewPager tabPager, @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.tabPager = tabPager;
        this.titleBaseActivity = titleBaseActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater take layout params from
        // parent without adding the view. Attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.base_tab_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTabActivityBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path below, with
        // id still set to the view that failed. Reaching the return means all three were found.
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
            View titleBaseActivity = rootView.findViewById(id);
            if (titleBaseActivity == null) {
                break missingId;
            }
            // Only the root of the include is checked here; its children are resolved by
            // TitleDefaultBinding.bind.
            TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

            return new BaseTabActivityBinding((LinearLayout) rootView, tabBar, tabPager,
                    binding_titleBaseActivity);
        }
        // getResourceName turns the integer id into its full resource name for the message. For
        // example, a missing pager reports the tab_pager entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
