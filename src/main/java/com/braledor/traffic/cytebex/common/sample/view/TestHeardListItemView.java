/*
 * A list row view inflated from a layout resource; once inflation finishes it keeps the row's
 * title text view so callers can fill it through getTitle.
 */
package com.braledor.traffic.cytebex.common.sample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

public class TestHeardListItemView extends LinearLayout {

    private TextView title;


    public TestHeardListItemView(Context context) {
        super(context);
    }

    public static TestHeardListItemView inflate(ViewGroup root) {
        // The cast holds only when the layout's root element is this class.
        return (TestHeardListItemView) ViewInflater.inflate(root, R.layout.test_heard_list_item);
    }


    public TextView getTitle() {
        return title;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so the lookup waits until now; a view built in code
        // is never inflated and getTitle stays null.
        title = findViewById(R.id.tv_item_title);
    }

    public TestHeardListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
