/*
 * Titled screen that hosts the recharge record fragment; the static start opens it from any
 * context.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeRecordFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeRecordActivity.class);
        // A non-activity context has no task to start into, so the new-task flag is added only in
        // that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.recharge_record);

        // Fragment.instantiate creates the fragment by class name through its no-argument
        // constructor, with no arguments Bundle, and the result is kept in currentFragment.
        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, RechargeRecordFragment.class.getName()));
    }
}
