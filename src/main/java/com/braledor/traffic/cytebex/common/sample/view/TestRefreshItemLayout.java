/*
 * A row layout inflated from a layout resource that exposes one text view through getPayMode,
 * looked up once inflation has created the children.
 */
package com.braledor.traffic.cytebex.common.sample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class TestRefreshItemLayout extends LinearLayout {


    private TextView payMode;

    public TestRefreshItemLayout(Context context) {
        super(context);
    }

    public static TestRefreshItemLayout inflate(ViewGroup root) {
        // The cast requires the layout's root element to be this class.
        return (TestRefreshItemLayout) ViewInflater.inflate(root, R.layout.test_refresh_item_view);
    }


    public TextView getPayMode() {
        return payMode;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Found here because children exist only after inflation; until then, or for a view built
        // in code, getPayMode returns null.
        payMode = findViewById(R.id.tv_pay_mode);

    }

    public TestRefreshItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
