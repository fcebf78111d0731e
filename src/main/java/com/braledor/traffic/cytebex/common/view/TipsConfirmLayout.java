/*
 * A tip message with a confirm control, inflated from a layout resource; once inflation finishes,
 * the two text views are looked up, and the getters hand them to callers to set text and click
 * handling.
 */
package com.braledor.traffic.cytebex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class TipsConfirmLayout extends LinearLayout {


    private TextView contentTips;
    private TextView confirm;

    public TipsConfirmLayout(Context context) {
        super(context);
    }

    public static TipsConfirmLayout inflate(ViewGroup root) {
        // The cast holds only when the layout's root is this class.
        return (TipsConfirmLayout) ViewInflater.inflate(root, R.layout.tips_confirm_layout);
    }


    public TextView getConfirm() {
        return confirm;
    }

    public TextView getContentTips() {
        return contentTips;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so both lookups happen here; for a view built in
        // code both getters return null.
        contentTips = findViewById(R.id.tv_content_tips);
        confirm = findViewById(R.id.tv_confirm);
    }

    public TipsConfirmLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
