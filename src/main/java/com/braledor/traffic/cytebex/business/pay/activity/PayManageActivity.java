/*
 * Opens the payment management screen for one merchant. start stores the merchant id as an int
 * extra, and onCreate passes all extras unchanged as the arguments of the payment management
 * fragment it shows.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.PayManageFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

public class PayManageActivity extends BaseTitleActivity {

    public static void start(Context context, int merchantsId) {
        Intent intent = new Intent(context, PayManageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The key is written as a literal here, so the value reaches the fragment only if it reads
        // "merchantsId" as an int.
        intent.putExtra("merchantsId", merchantsId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.pay_manage);

        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, PayManageFragment.class.getName(), getIntent().getExtras()));
    }
}
