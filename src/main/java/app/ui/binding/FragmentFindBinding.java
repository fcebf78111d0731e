/*
 * Gives typed access to the tab bar and custom view pager of the fragment_find layout. Both
 * inflate overloads build the tree and delegate to bind, which looks up each required child by id
 * and fails fast if one is absent.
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

public final class FragmentFindBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final CommonViewPager tabPager;

    private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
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
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the parent only supplies layout params; attachToParent adds the root
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still holds the id that was not
        // found; with tab_bar present and tab_pager absent, the exception names tab_pager.
        int id;
        missingId:
        {
            id = R.id.tab_bar;
            TabLayout tabBar = rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.tab_pager;
            CommonViewPager tabPager = rootView.findViewById(id);
            if (tabPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a missing
            // child is reported before a wrong root type.
            return new FragmentFindBinding((LinearLayout) rootView, tabBar, tabPager);
        }
        // getResourceName gives the package:type/entry form, so the message shows the id name
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
