/*
 * Supplies Banner's image loading through Glide: each page's path, of whatever type Glide accepts,
 * is loaded asynchronously into that page's ImageView.
 */
package com.braledor.traffic.cytebex.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.braledor.traffic.cytebex.common.view.banner.Banner;
import com.bumptech.glide.Glide;

/**
 * 轮播图片用 Glide 加载
 */
public class GlideImageLoader implements Banner.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
