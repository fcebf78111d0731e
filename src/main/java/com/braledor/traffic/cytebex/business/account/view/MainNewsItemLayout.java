/*
 * Item view for a news entry with a title, three images and a time label. inflate builds it from
 * its layout resource, and onFinishInflate then looks up the child views by id so the getters can
 * return them to whoever fills in the item.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class MainNewsItemLayout extends LinearLayout {
    private TextView title;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private TextView time;

    public MainNewsItemLayout(Context context) {
        super(context);
    }

    public MainNewsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast assumes the root element of the layout resource is this class; any other root
     * throws ClassCastException.
     */
    public static MainNewsItemLayout inflate(ViewGroup container) {
        return (MainNewsItemLayout) ViewInflater.inflate(container, R.layout.main_news_item_layout);
    }

    /**
     * Each getter returns null until onFinishInflate has run, for example when the view is built
     * with a constructor rather than inflated.
     */
    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getImageView1() {
        return imageView1;
    }

    public ImageView getImageView2() {
        return imageView2;
    }

    public ImageView getImageView3() {
        return imageView3;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // An id missing from the layout leaves its field null rather than failing here.
        title = findViewById(R.id.title);
        imageView1 = findViewById(R.id.iv_image1);
        imageView2 = findViewById(R.id.iv_image2);
        imageView3 = findViewById(R.id.iv_image3);
        time = findViewById(R.id.tv_time);
    }
}
