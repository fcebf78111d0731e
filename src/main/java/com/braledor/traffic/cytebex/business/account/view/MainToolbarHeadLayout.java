/*
 * Collapsed toolbar header with two tabs whose selected state follows the news page. The tab views
 * are looked up in onFinishInflate, and setNewsTabState then marks the matching tab selected.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

/**
 * 首页折叠后的标题栏，含热点新闻/本地新闻两个标签
 */
public class MainToolbarHeadLayout extends LinearLayout {
    private TextView hotNews;
    private TextView localNews;

    public MainToolbarHeadLayout(Context context) {
        super(context);
    }

    public MainToolbarHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中与新闻页位置对应的标签，0 为热点新闻，1 为本地新闻
     */
    public void setNewsTabState(int position) {
        // This must be called after inflation has finished, or the fields are still null. A
        // position other than 0 or 1 leaves both tabs unselected.
        hotNews.setSelected(position == 0);
        localNews.setSelected(position == 1);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        hotNews = findViewById(R.id.tv_hot_news);
        localNews = findViewById(R.id.tv_local_news);
    }
}
