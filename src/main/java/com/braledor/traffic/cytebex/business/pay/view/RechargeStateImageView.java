/*
 * Image view that shows one of three recharge step drawables, chosen by the integer step value
 * passed to setRechargeState.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.braledor.traffic.cytebex.R;

import app.util.ViewInflater;

/**
 * 充值状态图
 */
public class RechargeStateImageView extends AppCompatImageView {

    /**
     * 状态标记
     */
    private static final int STATE_ONE = 0;
    /**
     * Together with STATE_ONE, the values 0, 1 and 2 select the step one, two and three drawables.
     */
    private static final int STATE_TWO = 1;
    private static final int STATE_THREE = 2;

    public RechargeStateImageView(Context context) {
        super(context);
    }

    public RechargeStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static RechargeStateImageView inflate(ViewGroup parent) {
        return (RechargeStateImageView) ViewInflater.inflateWithGroup(parent, R.layout.recharge_state_image_item);
    }

    private ImageView stateImage;


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // setRechargeState uses stateImage, so it needs this to have run and found a view with
        // that id.
        stateImage = findViewById(R.id.iv_recharge_state);
    }

    /**
     * The value is compared with the constants in order; any value other than 0 or 1, such as 2, 5
     * or -1, falls through to the step-three drawable.
     */
    public void setRechargeState(int count) {
        if (count == STATE_ONE) {
            stateImage.setImageResource(R.drawable.recharge_step_one);
        } else if (count == STATE_TWO) {
            stateImage.setImageResource(R.drawable.recharge_step_two);
        } else {
            stateImage.setImageResource(R.drawable.recharge_step_three);
        }
    }

}
