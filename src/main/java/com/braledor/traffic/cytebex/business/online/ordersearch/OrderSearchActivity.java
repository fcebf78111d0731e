package com.braledor.traffic.cytebex.business.online.ordersearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

    private ActivityOrderSearchBinding binding;
    private HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderSearchBinding inflate = ActivityOrderSearchBinding.inflate(LayoutInflater.from(this));
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityOrderSearchBindi\u2026ayoutInflater.from(this))");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(inflate.getRoot());
        ActivityOrderSearchBinding activityOrderSearchBinding = this.binding;
        if (activityOrderSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = activityOrderSearchBinding.titleBar.titleDefaultTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBaseActivity.titleDefaultTitle");
        textView.setText("订单查询");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        OrderListFragment.Companion companion = OrderListFragment.Companion;
        tabPagerAdapter.addPage(companion.newInstance(1), "卡片申办");
        tabPagerAdapter.addPage(companion.newInstance(2), "卡片补办");
        tabPagerAdapter.addPage(companion.newInstance(3), "卡片年检");
        ActivityOrderSearchBinding activityOrderSearchBinding2 = this.binding;
        if (activityOrderSearchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = activityOrderSearchBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        CommonViewPager commonViewPager = root.findViewById(R.id.tab_pager);
        Intrinsics.checkNotNullExpressionValue(commonViewPager, "binding.root.tab_pager");
        commonViewPager.setAdapter(tabPagerAdapter);
        ActivityOrderSearchBinding activityOrderSearchBinding3 = this.binding;
        if (activityOrderSearchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root2 = activityOrderSearchBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        TabLayout tabLayout = root2.findViewById(R.id.tab_bar);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.root.tab_bar");
        tabLayout.setTabMode(1);
        ActivityOrderSearchBinding activityOrderSearchBinding4 = this.binding;
        if (activityOrderSearchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root3 = activityOrderSearchBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
        TabLayout tabLayout2 = root3.findViewById(R.id.tab_bar);
        tabLayout2.setBackgroundColor(getResources().getColor(R.color.white));
        ActivityOrderSearchBinding activityOrderSearchBinding5 = this.binding;
        if (activityOrderSearchBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root4 = activityOrderSearchBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
        TabLayout tabLayout3 = root4.findViewById(R.id.tab_bar);
        Intrinsics.checkNotNullExpressionValue(tabLayout3, "binding.root.tab_bar");
        tabLayout3.setTabGravity(0);
        ActivityOrderSearchBinding activityOrderSearchBinding6 = this.binding;
        if (activityOrderSearchBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root5 = activityOrderSearchBinding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root5, "binding.root");
        TabLayout tabLayout4 = root5.findViewById(R.id.tab_bar);
        ActivityOrderSearchBinding activityOrderSearchBinding7 = this.binding;
        if (activityOrderSearchBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root6 = activityOrderSearchBinding7.getRoot();
        Intrinsics.checkNotNullExpressionValue(root6, "binding.root");
        CommonViewPager commonViewPager2 = root6.findViewById(R.id.tab_pager);
        tabLayout4.setupWithViewPager(commonViewPager2);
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
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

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
        OrderSearchActivity.Companion companion = new OrderSearchActivity.Companion(null);
        Companion = companion;
    }
}
