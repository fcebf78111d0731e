/*
 * Wraps the main activity layout, whose root is a ConstraintLayout, and holds direct references to
 * a pager, three tab text views and one further view. Callers either inflate the layout through
 * one of the inflate methods or hand an already inflated root to bind. Both paths end in bind,
 * which looks up each child once and fails fast if any is absent. After construction the
 * references are final fields that callers read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;

/**
 * File Description: view binding for the main activity layout
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns the same instance that bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonViewPager mainPagerNew;

    @NonNull
    public final TextView tabMain;

    @NonNull
    public final TextView tabMine;

    @NonNull
    public final TextView tabTrans;

    @NonNull
    public final View view;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CommonViewPager viewPager,
                                @NonNull TextView tabMain, @NonNull TextView tabMine,
                                @NonNull TextView tabTrans, @NonNull View view) {
        this.rootView = rootView;
        this.mainPagerNew = viewPager;
        this.tabMain = tabMain;
        this.tabMine = tabMine;
        this.tabTrans = tabTrans;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up children in a fixed order: main_pager_new, tab_main, tab_mine, tab_trans, then
     * view. The first null stops the chain and its id is the one reported, so if both tab_main and
     * tab_mine are absent only tab_main is named. The root is cast to ConstraintLayout only after
     * all lookups succeed, so a root of another type throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int id;
        CommonViewPager mainPagerNew = view.findViewById(R.id.main_pager_new);
        if (mainPagerNew != null) {
            TextView tabMain = view.findViewById(R.id.tab_main);
            if (tabMain != null) {
                TextView tabMine = view.findViewById(R.id.tab_mine);
                if (tabMine != null) {
                    TextView tabTrans = view.findViewById(R.id.tab_trans);
                    if (tabTrans != null) {
                        View view2 = view.findViewById(R.id.view);
                        if (view2 != null) {
                            return new ActivityMainBinding((ConstraintLayout) view, mainPagerNew, tabMain, tabMine, tabTrans, view2);
                        } else {
                            id = R.id.view;
                        }
                    } else {
                        id = R.id.tab_trans;
                    }
                } else {
                    id = R.id.tab_mine;
                }
            } else {
                id = R.id.tab_main;
            }
        } else {
            id = R.id.main_pager_new;
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), giving a readable message that ends in, for example, id/tab_main.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater with attach set to false, so it only supplies layout
     * parameters. Attaching, if asked, happens below through addView, which requires parent to be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
