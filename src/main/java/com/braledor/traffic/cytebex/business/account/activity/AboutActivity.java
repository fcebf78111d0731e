/*
 * Shows the about screen: the layout comes from getLayoutId, the title is set from a string
 * resource, and the app version name from AppContext goes into a text view. start opens it from
 * any Context.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

import app.common.AppContext;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity, because starting an
     * activity from a non-Activity context needs a new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and only then are the views looked up. Each cast assumes the
        // id in the layout has that view type.
        super.onCreate(savedInstanceState);
        ((DefaultTitleLayout) findViewById(R.id.title_base_activity)).setTitle(R.string.about_title);
        ((TextView) findViewById(R.id.version_name)).setText(AppContext.getVersionName());
    }
}
