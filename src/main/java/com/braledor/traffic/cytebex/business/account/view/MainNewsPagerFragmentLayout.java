/*
 * Layout holding a tab bar and a view pager, created from its layout resource through inflate.
 * onFinishInflate stores both child views, but the class has no getters, so they are only
 * reachable from inside it.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

import app.util.ViewInflater;

public class MainNewsPagerFragmentLayout extends LinearLayout {
    private TabLayout tabLayout;
    private CommonViewPager viewPager;

    public MainNewsPagerFragmentLayout(Context context) {
        super(context);
    }

    public MainNewsPagerFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast requires this class to be the layout's root element; otherwise it throws
     * ClassCastException.
     */
    public static MainNewsPagerFragmentLayout inflate(ViewGroup container) {
        return (MainNewsPagerFragmentLayout) ViewInflater.inflate(container, R.layout.main_news_pager_fragment_layout);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Either field stays null if its id is absent from the inflated layout.
        tabLayout = findViewById(R.id.news_tab_bar);
        viewPager = findViewById(R.id.news_pager);
    }
}
