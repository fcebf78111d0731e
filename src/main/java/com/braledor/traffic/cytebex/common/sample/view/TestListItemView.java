/*
 * A list row view inflated from a layout resource; after inflation it holds the row's title text
 * view, which callers reach through getTitle to set its text.
 */
package com.braledor.traffic.cytebex.common.sample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class TestListItemView extends LinearLayout {

    private TextView title;


    public TestListItemView(Context context) {
        super(context);
    }

    public static TestListItemView inflate(ViewGroup root) {
        // The cast works only if the layout's root element is this class.
        return (TestListItemView) ViewInflater.inflate(root, R.layout.test_list_item);
    }


    public TextView getTitle() {
        return title;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated; before that, or for a view built in code, getTitle
        // returns null.
        title = findViewById(R.id.tv_item_title);
    }

    public TestListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
