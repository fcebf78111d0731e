/*
 * Hosts the login screen as a LoginFragment built from the launching intent's extras. launch
 * always starts it from the global app context and clears the task, while launchWithContext clears
 * the task only when the caller's Context is not an Activity. onCreate clears the QR code SDK
 * certificate before showing the fragment, and onNewIntent shows the fragment again.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseMvpFragment;
import app.common.AppContext;

import com.welmetix.qrcodesdk.QRCodeSDK;
import com.braledor.traffic.cytebex.business.account.fragment.LoginFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;

/**
 * description: 登录界面
 */

public class LoginActivity extends BaseActivity {

    private void showLoginFragment() {
        // The fragment is stored in presenterHolder and receives the intent extras as its
        // arguments.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(LoginActivity.this,
                LoginFragment.class.getName(), getIntent().getExtras());
        showFragment(presenterHolder);
    }

    public static void launchWithContext(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            // setFlags replaces any existing flags; when the context is an Activity the login
            // screen is simply pushed on top of it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }



    /**
     * 使用全局Context启动登录界面，并清空任务栈
     */
    public static void launch() {
        Intent intent = new Intent(AppContext.getAppContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppContext.getAppContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every fresh create, before the fragment is shown; onNewIntent does not repeat
        // it.
        QRCodeSDK.clearCert();
        showLoginFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoginFragment();
    }
}
