/*
 * Titled screen for the notice list. onCreate sets the title and places a NoticeListFragment, held
 * in the base class's presenterHolder, through showFragment.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;
import app.ui.fragment.NoticeListFragment;

/**
 * 公告通知
 */
public class NoticeActivity extends BaseTitleActivity {

    /**
     * Adds the new-task flag only when the caller is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notice);
        // Fragment.instantiate builds the fragment by class name with no arguments. The cast
        // requires NoticeListFragment to be a BaseMvpFragment.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(this, NoticeListFragment.class.getName(), null);
        showFragment(presenterHolder);
    }
}
