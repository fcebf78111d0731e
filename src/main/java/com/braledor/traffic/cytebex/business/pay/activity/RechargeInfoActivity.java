/*
 * Hosts the card recharge information screen. start places a card info model and a card tag
 * parcelable into the intent under the two public keys. onCreate passes those extras unchanged as
 * the arguments of the information fragment it shows.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeInfoFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.ui.base.BaseMvpFragment;

public class RechargeInfoActivity extends BaseTitleActivity {
    /**
     * Public so that code reading the extras uses the same keys. They hold the same strings that
     * RechargeCardActivity writes as literals.
     */
    public static final String CARD_INFO_KEY = "card_info";
    public static final String CARD_TAG_KEY = "card_tag";

    public static void start(Context context, CardInfoModel cardInfoModel, Parcelable cardTag) {

        Intent intent = new Intent(context, RechargeInfoActivity.class);
        // A context that is not an activity has no task to join, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CARD_INFO_KEY, cardInfoModel);
        intent.putExtra(CARD_TAG_KEY, cardTag);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.recharge_citizen_card_recharge);

        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, RechargeInfoFragment.class.getName(), getIntent().getExtras()));
    }
}
