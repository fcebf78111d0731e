/*
 * A LinearLayout that, once inflated, builds a fragment view pager: it creates both list
 * fragments, adds them to a TabPagerAdapter backed by the hosting activity's support
 * FragmentManager, and turns off pager scrolling. It keeps the notice fragment so refresh can
 * later clear that fragment's loading state. Static helpers read display metrics from an Activity
 * and restyle a TabLayout's tabs through reflection on its tab strip field.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

import app.ui.fragment.NewsListFragment;
import app.ui.fragment.NoticeListFragment;
import app.ui.adapter2.TabPagerAdapter;
import app.ui.base.BaseMvpFragment;
import app.util.ActivityUtils;
import app.util.ViewInflater;

import java.lang.reflect.Field;

/**
 * Page holding the news view pager: the notice list tab, then the news list tab.
 */
public class MainNewsLayout extends LinearLayout {

    public void setTabLayoutExpand(boolean expand) {
    }

    private CommonViewPager pager;
    /**
     * Assigned only in onFinishInflate, so refresh must not be called before inflation has
     * finished.
     */
    private NoticeListFragment noticeFragment;

    public MainNewsLayout(Context context) {
        super(context);
    }

    public MainNewsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    public static MainNewsLayout inflate(ViewGroup container) {
        return (MainNewsLayout) ViewInflater.inflate(container, R.layout.main_news_layout);
    }

    /**
     * Gives every tab zero padding, an equal share of the strip's width, and left and right
     * margins converted from dip to pixels.
     */
    public static void setTabSpacing(Context context, TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the exact runtime class of the TabLayout, so if that
            // class does not declare this field the method prints the stack trace and returns
            // without changing anything.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabStrip == null) return;
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The int cast truncates: with density 2.0 and leftDip 10 the margin is 20 px, while
        // density 1.5 and 3 dip give 4.5, which becomes 4.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        if (llTab == null) return;
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip, for example
            // 3 tabs each get a third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public BaseMvpFragment createFragment(Class<? extends BaseMvpFragment> fragmentClazz, Bundle args) {
        // Fragment.instantiate creates the fragment by class name through its no-argument
        // constructor and attaches args as its arguments when they are non-null.
        return (BaseMvpFragment) Fragment.instantiate(getContext(), fragmentClazz.getName(), args);
    }

    public void refresh() {
        // This only clears the loading state, and it returns early while the fragment's refresh
        // layout is not yet available.
        if (noticeFragment.getRefreshLayout() == null) return;
        noticeFragment.getRefreshLayout().setLoading(false);
    }

    public CommonViewPager getMainNewsPager() {
        return pager;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        pager = findViewById(R.id.main_news_pager);
        // The activity found for this view must be a MainActivity, or the cast throws; its support
        // fragment manager owns both pages.
        FragmentActivity activity = (MainActivity) ActivityUtils.getActivity(this);
        TabPagerAdapter adapterFragment = new TabPagerAdapter(activity.getSupportFragmentManager());
        noticeFragment = (NoticeListFragment) createFragment(NoticeListFragment.class, null);
        // The order of addPage sets the page indexes: the notice page is index 0 and the news page
        // is index 1.
        adapterFragment.addPage(noticeFragment, "公告通知");
        adapterFragment.addPage(createFragment(NewsListFragment.class, null), "新闻");
        pager.setAdapter(adapterFragment);
        pager.setScrollEnabled(false);
    }

}
