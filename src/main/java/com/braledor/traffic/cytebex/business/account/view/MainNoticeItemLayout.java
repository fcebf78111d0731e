/*
 * Notice list item: a RelativeLayout inflated from its own layout resource. After inflation it
 * binds the title, image, type label and time child views. The getters return these views for
 * whoever fills in the row, and they return null before onFinishInflate has run.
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

/**
 * 公告item {@link MainNoticeItemLayout }
 */

public class MainNoticeItemLayout extends RelativeLayout {
    private TextView title;
    private ImageView imageView;
    private TextView time;
    private TextView type;

    public MainNoticeItemLayout(Context context) {
        super(context);
    }

    public MainNoticeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast requires this class to be the root element of the notice item layout; otherwise it
     * throws ClassCastException.
     */
    public static MainNoticeItemLayout inflate(ViewGroup container) {
        return (MainNoticeItemLayout) ViewInflater.inflate(container, R.layout.main_notice_item_layout);
    }

    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Returns the type label found under the id tv_type.
     */
    public TextView getmType() {
        return type;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Lookups search only this view's children; an id the layout lacks leaves its field null.
        title = findViewById(R.id.title);
        imageView = findViewById(R.id.iv_image);
        type = findViewById(R.id.tv_type);
        time = findViewById(R.id.tv_time);
    }
}
