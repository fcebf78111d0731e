/*
 * Opens the order detail screen for one riding record, passing the record as an intent extra that
 * becomes the detail fragment's arguments.
 */
package com.braledor.traffic.cytebex.business.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordDetailFragment;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

/**
 * 乘车记录详情
 */
public class RidingRecordDetailActivity extends BaseTitleActivity {

    /**
     * This key must equal the literal "riding_record_model" that RidingRecordDetailFragment reads
     * from its arguments.
     */
    public static final String EXTRA_RIDING_RECORD_MODEL = "riding_record_model";

    public static void launch(Context context, RidingRecordModel.TransBean data) {
        Intent intent = new Intent(context, RidingRecordDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The record travels only as this extra; onCreate forwards all extras unchanged to the
        // fragment.
        intent.putExtra(EXTRA_RIDING_RECORD_MODEL, data);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("订单详情");
        // Passing getIntent().getExtras() makes the launch extras the fragment's arguments, so the
        // record stored under the key above is what initViews reads back.
        presenterHolder = (BaseMvpFragment) Fragment.instantiate(this, RidingRecordDetailFragment.class.getName(), getIntent().getExtras());
        showFragment(presenterHolder);
    }
}
