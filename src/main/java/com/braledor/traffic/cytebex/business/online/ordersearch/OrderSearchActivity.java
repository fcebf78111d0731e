/*
 * Builds an order search screen with three tabs, each holding an order list fragment created with
 * its own type number 1, 2 or 3. The pager showing those fragments is linked to a tab bar.
 * onCreate inflates the layout through a binding, fills the adapter and connects the pager to the
 * tabs. The Companion object holds the single start entry point, and a small map caches views
 * looked up by id until it is cleared.
 */
package com.braledor.traffic.cytebex.business.online.ordersearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseMvvmActivity;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ActivityOrderSearchBinding;
import app.ui.adapter2.TabPagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class OrderSearchActivity extends BaseMvvmActivity {

    @NotNull
    public static final OrderSearchActivity.Companion Companion;

    /**
     * Set in onCreate and null before that runs.
     */
    private ActivityOrderSearchBinding binding;
    /**
     * Maps a boxed view id to the view found for it, and is created lazily on the first lookup.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityOrderSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.titleBar.titleDefaultTitle.setText("订单查询");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Each page is an order list fragment for one type number, paired with its tab title.
        tabPagerAdapter.addPage(OrderListFragment.Companion.newInstance(1), "卡片申办");
        tabPagerAdapter.addPage(OrderListFragment.Companion.newInstance(2), "卡片补办");
        tabPagerAdapter.addPage(OrderListFragment.Companion.newInstance(3), "卡片年检");
        CommonViewPager commonViewPager = binding.getRoot().findViewById(R.id.tab_pager);
        commonViewPager.setAdapter(tabPagerAdapter);
        TabLayout tabLayout = binding.getRoot().findViewById(R.id.tab_bar);
        // Fixed mode with fill gravity spreads the tabs evenly across the whole bar instead of
        // letting it scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // This runs after setAdapter, so the tabs are built from the three pages already added,
        // and selecting a tab stays in step with swiping the pager.
        tabLayout.setupWithViewPager(commonViewPager);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedViewById(int i) {
        // The map exists only after the first lookup, so calling clearFindViewByIdCache before
        // then does nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // On a miss the result of findViewById is cached even when it is null. Because get then
        // returns null for that id, a later lookup searches again.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is added when the context is not an activity, for example an
         * application or service context, because such a context has no task to start the screen
         * in.
         */
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, OrderSearchActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // The single Companion instance is created once, when the class is loaded.
        OrderSearchActivity.Companion companion = new OrderSearchActivity.Companion(null);
        Companion = companion;
    }
}
