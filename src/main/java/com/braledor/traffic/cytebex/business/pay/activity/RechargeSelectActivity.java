/*
 * Recharge screen with two tabs: index 0 for the electronic citizen card, and index 1 for the NFC
 * card-reading page, which receives the launching intent's extras as its arguments. While resumed,
 * the screen enables NFC foreground dispatch, so tapped cards arrive through onNewIntent. Intents
 * with a tag go to the read-card fragment's writeCard. Intents without one are state updates from
 * startWithState, which switch to tab 1 and refresh it. readCardFragment is set only through
 * onFragmentAttached, and activity results are passed on to every fragment.
 */
package com.braledor.traffic.cytebex.business.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeElectronicsCitizenCardFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeReadCardFragment;
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;
import com.braledor.traffic.cytebex.common.base.activity.NfcForegroundDispatch;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

import app.ui.adapter2.TabPagerAdapter;

/**
 * 充值：页签0为电子市民卡充值，页签1为市民卡（NFC贴卡）充值；在前台时接收贴卡并交给贴卡页
 */
public class RechargeSelectActivity extends BaseTitleActivity {
    /**
     * 发起本次支付的页签，支付结果只由该页签处理
     */
    public static int defaultTabIndex = 0;

    /**
     * Extra naming the tab to open first; onCreate falls back to 0 when it is missing.
     */
    private static final String EXTRA_ITEM = "item";

    private CommonViewPager pager;
    private RechargeReadCardFragment readCardFragment;
    private NfcForegroundDispatch nfcDispatch;

    public static void start(Context context) {
        startWithItem(context, 0);
    }

    public static void startWithItem(Context context, int item) {
        context.startActivity(newIntent(context, item));
    }

    /**
     * 以写卡状态（state）打开市民卡充值页，参数交给贴卡页；clearTop 时回到已打开的充值页
     */
    public static void startWithState(Context context, int state, int rechargeId, boolean clearTop, String cardId) {
        // State launches always open tab 1, the read-card page; the extra keys here are what that
        // page receives as arguments.
        Intent intent = newIntent(context, 1)
                .putExtra("current_state", state)
                .putExtra("recharge_id", rechargeId)
                .putExtra("card_id", cardId);
        if (clearTop) {
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities
            // above it cleared and receives the intent through onNewIntent instead of being
            // recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, int item) {
        Intent intent = new Intent(context, RechargeSelectActivity.class).putExtra(EXTRA_ITEM, item);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_tab_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.charge);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addPage(Fragment.instantiate(this, RechargeElectronicsCitizenCardFragment.class.getName()),
                getString(R.string.recharge_electronics_citizen_card_recharge));
        adapter.addPage(Fragment.instantiate(this, RechargeReadCardFragment.class.getName(), getIntent().getExtras()),
                getString(R.string.recharge_citizen_card_recharge));
        pager = findViewById(R.id.tab_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tab_bar)).setupWithViewPager(pager);
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_ITEM, 0));

        nfcDispatch = new NfcForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch is on only between onResume and onPause, since foreground dispatch works only
        // while the activity is in the foreground.
        nfcDispatch.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcDispatch.disable();
    }

    public void onFragmentAttached(Fragment fragment) {
        if (fragment instanceof RechargeReadCardFragment) {
            readCardFragment = (RechargeReadCardFragment) fragment;
        }
    }

    /**
     * 贴卡时交给贴卡页读写卡；没有标签时为 startWithState 的参数，切到贴卡页并刷新其状态
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Until the read-card fragment has been attached, new intents, including card taps, are
        // dropped.
        if (readCardFragment == null) {
            return;
        }
        Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            readCardFragment.writeCard(tag, 0, intent.getExtras());
        } else {
            pager.setCurrentItem(1);
            readCardFragment.refreshFromArguments(intent.getExtras());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 银联等支付结果交给各页签
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Every fragment sees each result, so the tab that started the payment, recorded in
            // defaultTabIndex, is the one meant to handle it.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
