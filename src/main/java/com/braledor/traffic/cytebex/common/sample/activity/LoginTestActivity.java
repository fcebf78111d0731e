/*
 * Shows a login fragment on a screen with a fixed title. start launches it from any context, and
 * onCreate sets the title, then builds the fragment with the launching intent's extras as its
 * arguments and shows it through the inherited showFragment.
 */
package com.braledor.traffic.cytebex.common.sample.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sample.list.fragment.LoginFragment2;
import app.ui.base.BaseMvpFragment;

import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

public class LoginTestActivity extends BaseTitleActivity {

    private void loadFragment(Bundle bundle)
    {
        // The cast requires the named fragment class to extend BaseMvpFragment; the result is kept
        // in the inherited contentFragment field before it is shown.
        contentFragment = (BaseMvpFragment) Fragment.instantiate(this, LoginFragment2.class.getName(), bundle);
        showFragment(contentFragment);
    }



    public static void start(Context context) {
        Intent intent = new Intent(context, LoginTestActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("登录");
        loadFragment(getIntent()==null ? null : getIntent().getExtras());
    }
}
