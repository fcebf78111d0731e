/*
 * Titled screen for adding or changing a device. It hosts ChangeDeviceFragment and forwards every
 * activity result to it, because the scan is started against this activity.
 */
package com.braledor.traffic.cytebex.business.device.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.fragment.ChangeDeviceFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 添加/更换设备
 */
public class ChangeDeviceActivity extends BaseTitleActivity {

    /**
     * The new-task flag is added only for non-Activity contexts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeDeviceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.change_device);
        // presenterHolder must be set here before any result arrives, because onActivityResult
        // relies on it.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(this, ChangeDeviceFragment.class.getName(), null);
        showFragment(presenterHolder);
    }

    /**
     * 扫码由Activity发起，结果转交给Fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every request code on unfiltered. The fragment itself picks out scan results.
        super.onActivityResult(requestCode, resultCode, data);
        presenterHolder.onActivityResult(requestCode, resultCode, data);
    }
}
