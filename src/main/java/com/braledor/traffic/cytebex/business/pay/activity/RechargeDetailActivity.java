/*
 * Shows the detail of one recharge record, identified by an int id in the intent, through a detail
 * fragment. A writeSuccess flag, read from the extras in onCreate and changeable through
 * setWriteSuccess, decides where leaving the screen goes. Both the title bar's back arrow and the
 * system back key call goBack.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.fragment.MineFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeDetailFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

public class RechargeDetailActivity extends BaseTitleActivity {
    public static final String RECHARGE_ID_KEY = "recharge_id";
    public static final String IS_WRITE_SUCCESS_KEY = "is_write_success";

    /**
     * Stays false when the intent has no extras or no IS_WRITE_SUCCESS_KEY, because getBoolean
     * defaults to false.
     */
    private boolean writeSuccess = false;

    private void goBack() {
        // The select screen opens only when MineFragment.hasOpenedRechargeRecord is false and
        // writeSuccess is true. Every other combination, for example writeSuccess false, just
        // finishes this activity.
        if (MineFragment.hasOpenedRechargeRecord || !writeSuccess) {
            finish();
        } else {
            RechargeSelectActivity.start(this);
        }
    }

    private void onBackClicked(View v) {
        goBack();
    }

    public static void start(Context context, int rechargeId) {
        // This two-argument form passes false for isWriteSuccess, so goBack finishes unless
        // setWriteSuccess changes the flag.
        start(context, rechargeId, false);
    }

    public static void start(Context context, int rechargeId, boolean isWriteSuccess) {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(RECHARGE_ID_KEY, rechargeId);
        intent.putExtra(IS_WRITE_SUCCESS_KEY, isWriteSuccess);
        context.startActivity(intent);
    }

    public void setWriteSuccess(boolean writeSuccess) {
        this.writeSuccess = writeSuccess;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.recharge_detail);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            writeSuccess = bundle.getBoolean(IS_WRITE_SUCCESS_KEY);
        }

        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, RechargeDetailFragment.class.getName(), getIntent().getExtras()));

        getLeftArrowView().setOnClickListener(this::onBackClicked);
    }
}
