/*
 * Binds fragment_use_record, a LinearLayout root holding a TabLayout (use_record_tab_bar) and a
 * CommonViewPager (use_record_tab_pager). inflate creates the tree, attaches it only on request,
 * and hands it to bind. bind checks the tab bar, then the pager, and returns a holder with both or
 * throws a NullPointerException naming the first id not found.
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

/**
 * 使用记录tabview
 */
public final class UseRecordBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout once both children are found; returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout useRecordTabBar;
    @NonNull
    public final CommonViewPager useRecordTabPager;

    private UseRecordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout useRecordTabBar,
            @NonNull
                    CommonViewPager useRecordTabPager) {
        this.rootView = rootView;
        this.useRecordTabBar = useRecordTabBar;
        this.useRecordTabPager = useRecordTabPager;
    }

    @NonNull
    public static UseRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The tab bar is looked up first, so if both children are absent only
            // use_record_tab_bar is reported.
            TabLayout useRecordTabBar = rootView.findViewById(R.id.use_record_tab_bar);
            if (useRecordTabBar != null) {
                CommonViewPager useRecordTabPager = rootView.findViewById(R.id.use_record_tab_pager);
                if (useRecordTabPager != null) {
                    return new UseRecordBinding((LinearLayout) rootView, useRecordTabBar,
                            useRecordTabPager);
                }
                // The if/else structure keeps this id intact until the block ends, so the message
                // names the pager rather than the tab bar.
                id = R.id.use_record_tab_pager;
            } else {
                id = R.id.use_record_tab_bar;
            }
        }
        // Converts the id into a package:type/entry string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false gives the root that parent's layout params
        // without adding it; adding happens below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_use_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
