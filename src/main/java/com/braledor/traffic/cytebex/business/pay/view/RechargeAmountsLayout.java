/*
 * Row of fixed recharge amounts where one is selected at a time. IDS and AMOUNTS are paired by
 * index, and getCurrentAmounts returns the last amount chosen.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

/**
 * 充值金额选择，单位元；默认50元
 */
public class RechargeAmountsLayout extends LinearLayout {

    /**
     * Both arrays must keep the same length and order; for example, index 2 pairs tv_fifty with
     * 50.
     */
    private static final int[] IDS = {R.id.tv_ten, R.id.tv_twenty, R.id.tv_fifty,
            R.id.tv_one_hundred, R.id.tv_two_hundred, R.id.tv_five_hundred};
    private static final int[] AMOUNTS = {10, 20, 50, 100, 200, 500};

    private int currentAmounts = 50;

    public RechargeAmountsLayout(Context context) {
        super(context);
    }

    public RechargeAmountsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentAmounts() {
        return currentAmounts;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < IDS.length; i++) {
            final int amounts = AMOUNTS[i];
            TextView item = findViewById(IDS[i]);
            // Children exist only once inflation finishes, so the default of 50 is marked as
            // selected here.
            item.setSelected(amounts == currentAmounts);
            item.setOnClickListener(v -> select(amounts));
        }
    }

    private void select(int amounts) {
        currentAmounts = amounts;
        for (int i = 0; i < IDS.length; i++) {
            // Clicking 200 deselects the other five items and selects only tv_two_hundred.
            findViewById(IDS[i]).setSelected(AMOUNTS[i] == amounts);
        }
    }
}
