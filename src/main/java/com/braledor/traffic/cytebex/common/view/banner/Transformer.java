package com.braledor.traffic.cytebex.common.view.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图翻页动画
 */
public class Transformer {
    /**
     * 默认平移翻页，页面不做额外变换
     */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
