/*
 * Card-info view showing a card number and a balance. It finds both text views by id after
 * inflation, and its setters write into them, running the number through
 * FormatUtils.formatCardNumber first.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.FormatUtils;
import app.util.ViewInflater;

public class RechargeCardInfoLayout extends RelativeLayout{

    private TextView cardNumber;
    private TextView balance;

    public static RechargeCardInfoLayout inflate(ViewGroup parent) {
        RechargeCardInfoLayout layout = (RechargeCardInfoLayout) ViewInflater.inflateFromParent(parent, R.layout.recharge_card_info_layout);
        return layout;
    }

    public RechargeCardInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeCardInfoLayout(Context context) {
		super(context);
	}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        cardNumber = findViewById(R.id.tv_card_num);
        balance = findViewById(R.id.tv_balance);
    }

    /**
     * Writes the text as given. Both setters dereference views assigned in onFinishInflate, so
     * calling either one before inflation throws NullPointerException.
     */
    public void setBalance(String s) {
        balance.setText(s);
    }

    /**
     * Unlike setBalance, the number is formatted before display, so callers pass the raw number
     * rather than a preformatted one.
     */
    public void setCardNumber(String number) {
        cardNumber.setText(FormatUtils.formatCardNumber(number));
    }
}
