/*
 * Titled campus screen. It shows CampusFragment and places a device management entry on the right
 * of the title bar. Tapping that entry opens DeviceManagementActivity with the tapped view's
 * context.
 */
package com.braledor.traffic.cytebex.business.device.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.fragment.CampusFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 校园，标题栏右侧进入设备管理
 */
public class CampusActivity extends BaseTitleActivity {

    /**
     * Adds the new-task flag only when the caller is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CampusActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.campus);
        setRightTextFromRes(R.string.device_management);
        getRightTextView().setOnClickListener(v -> DeviceManagementActivity.start(v.getContext()));
        // The fragment is built by class name with no arguments and kept in the base class's
        // presenterHolder.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(this, CampusFragment.class.getName(), null);
        showFragment(presenterHolder);
    }
}
