/*
 * Shows a refresh fragment on a titled screen. start launches it from any context, and onCreate
 * sets the title and shows the fragment with no arguments, so extras on the launching intent are
 * not passed on.
 */
package com.braledor.traffic.cytebex.common.sample.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sample.list.fragment.RefreshFragment;
import app.ui.base.BaseMvpFragment;

import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

/**
 * TestRefreshActivity
 */
public class TestRefreshActivity extends BaseTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TestRefreshActivity.class);
        // addFlags keeps any flags already on the intent; NEW_TASK is required when the context is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("加载更多");
        contentFragment = (BaseMvpFragment) Fragment.instantiate(this, RefreshFragment.class.getName(), null);
        showFragment(contentFragment);
    }
}
