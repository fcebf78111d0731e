/*
 * A ViewPager subclass with only the two standard constructors, so it can be created in code or
 * inflated from the banner layout.
 */
package com.braledor.traffic.cytebex.common.view.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图的翻页容器
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
