/*
 * Single-image news item: a RelativeLayout inflated from its own layout resource. After inflation
 * it binds the title, image and time child views and exposes them through getters for whoever
 * fills in the item.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class MainNewsOneImageItemLayout extends RelativeLayout {
    private TextView title;
    private ImageView imageView;
    private TextView time;

    public MainNewsOneImageItemLayout(Context context) {
        super(context);
    }

    public MainNewsOneImageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast requires this class to be the layout's root element; otherwise it throws
     * ClassCastException.
     */
    public static MainNewsOneImageItemLayout inflate(ViewGroup container) {
        return (MainNewsOneImageItemLayout) ViewInflater.inflate(container, R.layout.main_news_one_image_item_layout);
    }

    /**
     * The getters return null until onFinishInflate has looked up the children.
     */
    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.title);
        imageView = findViewById(R.id.iv_image);
        time = findViewById(R.id.tv_time);
    }
}
