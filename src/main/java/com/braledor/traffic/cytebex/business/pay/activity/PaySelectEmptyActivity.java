/*
 * Starts a screen whose only work in onCreate is to ask its presenter to load merchants to choose
 * from. The presenter is supplied by createPresenter.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;

import app.pay.manage.PaySelectEmptyPresenter;

public class PaySelectEmptyActivity extends BaseActivity<PaySelectEmptyPresenter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, PaySelectEmptyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public PaySelectEmptyPresenter createPresenter() {
        return new PaySelectEmptyPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This line relies on presenter having been set by the time super.onCreate returns.
        presenter.loadMerchantsForSelect();
    }
}
