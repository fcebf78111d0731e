/*
 * Electronic citizen card screen: it shows the cached balance, refreshed on each resume, and links
 * to balance recharge, the transaction record and the card help screen. Companion.start is the
 * entry point and opens it from any context.
 */
package com.braledor.traffic.cytebex.business.travel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.business.pay.activity.BalanceRechargeActivity;

import app.ui.binding.ECitizenCardBinding;
import app.util.FormatUtils;
import app.util2.UserCache;

/**
 * 电子市民卡：余额，充值、交易记录与帮助入口
 */
public final class ECitizenCardActivity extends AppCompatActivity {

    /**
     * This static instance lets callers write ECitizenCardActivity.Companion.start, in the manner
     * of a Kotlin companion object.
     */
    public static final Companion Companion = new Companion();

    private ECitizenCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ECitizenCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rechargeBalance.setOnClickListener(v -> BalanceRechargeActivity.start(v.getContext()));
        binding.transactionRecord.setOnClickListener(v -> ECitizenCardTransactionRecordActivity.Launcher.start(v.getContext()));
        binding.cardText.setOnClickListener(v -> ECitizenCardHelpActivity.companion.start(v.getContext()));
    }

    // 充值回来后余额已变，每次回到前台都重新显示
    @Override
    public void onResume() {
        super.onResume();
        // The balance comes from UserCache rather than a network call, so it shows whatever the
        // cache holds at resume time.
        binding.amounts.setText(FormatUtils.formatCentsText(UserCache.getBalance()));
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            Intent intent = new Intent(context, ECitizenCardActivity.class);
            // The new-task flag is needed only when the caller is not an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
