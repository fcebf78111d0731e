/*
 * Binds transaction_record_list_layout, whose root is a MainNewsLayout holding a CommonViewPager
 * (main_news_pager) and a TabLayout (main_news_tab_layout). inflate creates the tree, optionally
 * adds it to a parent, and calls bind. bind checks the pager first and the tab layout second, then
 * returns a holder exposing both, or throws a NullPointerException naming the first missing id.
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

/**
 * 交易记录
 */
public final class TransactionRecordListBinding implements ViewBinding {

    @NonNull
    public final CommonViewPager mainNewsPager;
    @NonNull
    public final TabLayout mainNewsTabLayout;
    /**
     * Cast from the view passed to bind after both children are found; a root of another class
     * throws ClassCastException there.
     */
    @NonNull
    private final MainNewsLayout rootView;

    private TransactionRecordListBinding(@NonNull MainNewsLayout rootView,
            @NonNull CommonViewPager mainNewsPager,
            @NonNull TabLayout mainNewsTabLayout) {
        this.rootView = rootView;
        this.mainNewsPager = mainNewsPager;
        this.mainNewsTabLayout = mainNewsTabLayout;
    }

    @NonNull
    public static TransactionRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only the first missing id is reported: with both views absent the message names
            // main_news_pager.
            CommonViewPager mainNewsPager = rootView.findViewById(R.id.main_news_pager);
            if (mainNewsPager != null) {
                TabLayout mainNewsTabLayout = rootView.findViewById(R.id.main_news_tab_layout);
                if (mainNewsTabLayout != null) {
                    return new TransactionRecordListBinding((MainNewsLayout) rootView,
                            mainNewsPager, mainNewsTabLayout);
                }
                // Here an if/else chain, not a break, keeps this id from being overwritten before
                // the block ends.
                id = R.id.main_news_tab_layout;
            } else {
                id = R.id.main_news_pager;
            }
        }
        // Produces a package:type/entry name so the exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransactionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below when requested,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.transaction_record_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MainNewsLayout getRoot() {
        return rootView;
    }
}
