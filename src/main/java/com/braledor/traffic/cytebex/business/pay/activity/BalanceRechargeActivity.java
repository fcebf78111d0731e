/*
 * Hosts the balance recharge screen. onCreate sets the title and shows one recharge fragment,
 * built from this activity's intent extras and kept as currentFragment. Results from activities
 * this screen started are passed on to every fragment the fragment manager holds.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeElectronicsCitizenCardFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * description:  余额充值
 */

public class BalanceRechargeActivity extends BaseTitleActivity {
    /**
     * A non-activity context has no current task to start in, so the intent gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, BalanceRechargeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every attached fragment receives the same request code, result code and data, so a
        // fragment has to check the request code to know whether the result is its own. With no
        // fragments, nothing is forwarded.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.balance_recharge);

        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, RechargeElectronicsCitizenCardFragment.class.getName(), getIntent().getExtras()));
    }
}
