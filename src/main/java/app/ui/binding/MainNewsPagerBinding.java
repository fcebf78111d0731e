/*
 * Binds main_news_pager_fragment_layout, whose MainNewsPagerFragmentLayout root contains a
 * CommonViewPager (news_pager) and a TabLayout (news_tab_bar). inflate creates the tree and calls
 * bind, which requires both children and returns a holder exposing them. news_pager is checked
 * before news_tab_bar, so the NullPointerException names the first of them that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.MainNewsPagerFragmentLayout;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * 新闻分页展示
 */
public final class MainNewsPagerBinding implements ViewBinding {

    @NonNull
    public final CommonViewPager newsPager;
    @NonNull
    public final TabLayout newsTabBar;
    /**
     * Typed as the custom layout class, so getRoot returns it without callers casting; bind
     * performs that cast once both children are found.
     */
    @NonNull
    private final MainNewsPagerFragmentLayout rootView;

    private MainNewsPagerBinding(@NonNull MainNewsPagerFragmentLayout rootView,
            @NonNull CommonViewPager newsPager,
            @NonNull TabLayout newsTabBar) {
        this.rootView = rootView;
        this.newsPager = newsPager;
        this.newsTabBar = newsTabBar;
    }

    @NonNull
    public static MainNewsPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            CommonViewPager newsPager = rootView.findViewById(R.id.news_pager);
            if (newsPager != null) {
                TabLayout newsTabBar = rootView.findViewById(R.id.news_tab_bar);
                if (newsTabBar != null) {
                    return new MainNewsPagerBinding((MainNewsPagerFragmentLayout) rootView,
                            newsPager, newsTabBar);
                }
                id = R.id.news_tab_bar;
                // Leaves the block immediately so id stays news_tab_bar; without the break the
                // next assignment would overwrite it and the message would wrongly name
                // news_pager.
                break missingId;
            }
            id = R.id.news_pager;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainNewsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the root gets the parent's layout params without
        // being added; adding happens below only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.main_news_pager_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MainNewsPagerFragmentLayout getRoot() {
        return rootView;
    }

}
