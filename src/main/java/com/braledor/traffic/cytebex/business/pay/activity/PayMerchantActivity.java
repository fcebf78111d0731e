/*
 * Titled screen that hosts the partner merchant list fragment for payment management; the static
 * start opens it from any context.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.PayMerchantFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 合作商户列表，选中商户后进入其支付管理
 */
public class PayMerchantActivity extends BaseTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PayMerchantActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or the framework throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.pay_manage);

        // The new fragment is also stored in the inherited currentFragment field as it is shown.
        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, PayMerchantFragment.class.getName()));
    }
}
