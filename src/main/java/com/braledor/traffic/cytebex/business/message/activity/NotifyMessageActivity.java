/*
 * Hosts the notify-message fragment on a titled screen whose right-hand text action clears all
 * messages through that fragment.
 */
package com.braledor.traffic.cytebex.business.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.message.fragment.NotifyMessageFragment;

/**
 * 消息提醒
 */
public class NotifyMessageActivity extends BaseTitleActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, NotifyMessageActivity.class);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.msg);
        setRightTextFromRes(R.string.clear);
        NotifyMessageFragment fragment =  (NotifyMessageFragment)Fragment.instantiate(this, NotifyMessageFragment.class.getName(), null);
        showFragment(fragment);
    // The lambda captures this same fragment instance, so the clear action always reaches the
    // fragment being shown.
    getRightTextView().setOnClickListener( view -> fragment.clearAll());
    }
}
