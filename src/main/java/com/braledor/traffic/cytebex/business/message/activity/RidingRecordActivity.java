/*
 * Opens a titled screen that shows the riding record list fragment, with a launch helper usable
 * from any context.
 */
package com.braledor.traffic.cytebex.business.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 乘车记录
 */
public class RidingRecordActivity extends BaseTitleActivity {


    public static void launch(Context context) {
        Intent intent = new Intent(context, RidingRecordActivity.class);
        // A non-Activity context has no task to join, so the new-task flag is added only in that
        // case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("乘车记录");
        // The fragment goes into the inherited presenterHolder field, and with no arguments it
        // loads from its own first page.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(this, RidingRecordFragment.class.getName(), null);
        showFragment(presenterHolder);
    }
}
