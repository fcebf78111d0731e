/*
 * Hosts the card recharge screen. start packs a card info model and a card tag parcelable into the
 * intent, and onCreate gives those extras to the recharge fragment it shows. When an activity this
 * screen started returns a pay result of success, a success message is posted on the shared event
 * bus before the result reaches the base class.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeCardFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;

import app.common2.RxBusProvider;
import app.ui.base.BaseMvpFragment;

public class RechargeCardActivity extends BaseTitleActivity {
    public static void start(Context context, CardInfoModel cardInfoModel, Parcelable cardTag) {

        Intent intent = new Intent(context, RechargeCardActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These are the same key strings that RechargeInfoActivity defines as its public
        // constants.
        intent.putExtra("card_info", cardInfoModel);
        intent.putExtra("card_tag", cardTag);

        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }

        Bundle extras = data.getExtras();
        // The comparison ignores case, so "SUCCESS" also counts. A missing pay_result gives null,
        // which equalsIgnoreCase treats as no match.
        if (extras != null && "success".equalsIgnoreCase(extras.getString("pay_result"))) {
            RxBusProvider.getBus().post("wechat_pay_success", "充值成功");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.recharge_citizen_card_recharge);

        showFragment(currentFragment = (BaseMvpFragment) Fragment.instantiate(this, RechargeCardFragment.class.getName(), getIntent().getExtras()));
    }
}
