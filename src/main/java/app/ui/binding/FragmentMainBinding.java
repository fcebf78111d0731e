/*
 * Holds typed references to the views of the fragment_main layout: a coordinator root with an app
 * bar, a collapsing toolbar, a toolbar, a nested scroll view and three included layouts, each
 * wrapped in its own binding. bind first casts the root, then resolves each required id in order.
 * It binds each include through its own class as soon as it is found and throws naming the first
 * id that is missing. The root is exposed twice, through getRoot and through activityMain, and
 * both refer to the same CoordinatorLayout instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.InterceptNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * @description App首页
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The same object as rootView. bind sets it from the cast root rather than by looking up an
     * id.
     */
    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Bindings for the included layouts. Each is built from the include's root view, so its own
     * fields reach the nested children.
     */
    @NonNull
    public final HomePageFunctionViewBinding includeHomePage;

    @NonNull
    public final MainNewsBinding includeMainNewsLayout;

    @NonNull
    public final ToolbarHeadBinding includeToolbarHead;

    @NonNull
    public final InterceptNestedScrollView nsView;

    @NonNull
    public final Toolbar tbToolBar;

    private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull HomePageFunctionViewBinding includeHomePage,
            @NonNull MainNewsBinding includeMainNewsLayout,
            @NonNull ToolbarHeadBinding includeToolbarHead,
            @NonNull InterceptNestedScrollView nsView, @NonNull Toolbar tbToolBar) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.includeHomePage = includeHomePage;
        this.includeMainNewsLayout = includeMainNewsLayout;
        this.includeToolbarHead = includeToolbarHead;
        this.nsView = nsView;
        this.tbToolBar = tbToolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is attached below by hand when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        CoordinatorLayout activityMain = (CoordinatorLayout) rootView;
        int id;
        // Seven ids are checked in this block, in the order written. A break leaves id set to the
        // one that failed, and the code after the block reports it.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.include_home_page;
            // The view found under this id is the root of the included layout. It is passed to
            // HomePageFunctionViewBinding.bind so its children are resolved there.
            View includeHomePage = rootView.findViewById(id);
            if (includeHomePage == null) {
                break missingId;
            }
            // Each include is bound right after it is found, so any exception from its bind is
            // raised before later ids such as ns_view are checked.
            HomePageFunctionViewBinding binding_includeHomePage = HomePageFunctionViewBinding.bind(includeHomePage);

            id = R.id.include_main_news_layout;
            View includeMainNewsLayout = rootView.findViewById(id);
            if (includeMainNewsLayout == null) {
                break missingId;
            }
            MainNewsBinding binding_includeMainNewsLayout = MainNewsBinding.bind(includeMainNewsLayout);

            id = R.id.include_toolbar_head;
            View includeToolbarHead = rootView.findViewById(id);
            if (includeToolbarHead == null) {
                break missingId;
            }
            ToolbarHeadBinding binding_includeToolbarHead = ToolbarHeadBinding.bind(includeToolbarHead);

            id = R.id.ns_view;
            InterceptNestedScrollView nsView = (InterceptNestedScrollView) rootView.findViewById(id);
            if (nsView == null) {
                break missingId;
            }

            id = R.id.tb_tool_bar;
            Toolbar tbToolBar = (Toolbar) rootView.findViewById(id);
            if (tbToolBar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The same root object fills both the
            // rootView and activityMain parameters.
            return new FragmentMainBinding((CoordinatorLayout) rootView, activityMain, appBarLayout,
                    collapsingToolbarLayout, binding_includeHomePage, binding_includeMainNewsLayout,
                    binding_includeToolbarHead, nsView, tbToolBar);
        }
        // The resource name of the first missing id becomes the message. For example, a missing
        // toolbar reports the tb_tool_bar entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
