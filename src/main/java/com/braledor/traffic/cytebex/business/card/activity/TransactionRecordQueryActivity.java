/*
 * Opens the card transaction history screen: it styles the title bar for a white background with
 * dark title text and a dark back arrow, then shows a TransactionRecordListFragment that does all
 * searching and listing.
 */
package com.braledor.traffic.cytebex.business.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.fragment.TransactionRecordListFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

/**
 * function: 交易查询
 */
public class TransactionRecordQueryActivity extends BaseTitleActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, TransactionRecordQueryActivity.class);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires the new-task flag on Android.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("实体卡交易记录");
        setStatusBarColor(TransactionRecordQueryActivity.this, R.color.white);
        setTitleColor(R.color.color_333333);
        getLeftArrowView().setImageResource(R.mipmap.ic_left_arrow_dark);

        // No arguments are passed; the fragment fills in the card number itself from the user
        // cache.
        showFragment(Fragment.instantiate(this, TransactionRecordListFragment.class.getName(), null));
    }
}
