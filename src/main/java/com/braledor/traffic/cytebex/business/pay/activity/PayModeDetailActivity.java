/*
 * Opens the detail screen for one payment account. start puts the account id into the intent under
 * PAY_ACCOUNT_ID_KEY, and onCreate passes the extras unchanged as the arguments of the detail
 * fragment.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.PayModeDetailFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

public class PayModeDetailActivity extends BaseTitleActivity {
    /**
     * Public so that the code reading the value uses the same key as start. The value is stored as
     * an int.
     */
    public static final String PAY_ACCOUNT_ID_KEY = "pay_account_id";

    public static void start(Context context, int payAccountId) {
        Intent intent = new Intent(context, PayModeDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(PAY_ACCOUNT_ID_KEY, payAccountId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.pay_manage_detail);
        // Fragment.instantiate builds the fragment by class name and sets the extras as its
        // arguments. If the intent has no extras, the arguments stay null.
        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, PayModeDetailFragment.class.getName(), getIntent().getExtras()));
    }
}
