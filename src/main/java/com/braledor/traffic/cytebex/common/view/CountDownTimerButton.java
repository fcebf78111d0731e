/*
 * A button that disables itself and counts down in whole seconds, then becomes clickable again
 * with a resend label and the enabled background. startTimer disables the button at once but only
 * builds the CountDownTimer; the caller must call start on the returned timer for ticks to begin.
 * cancel stops the timer and drops the reference.
 */
package com.braledor.traffic.cytebex.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.braledor.traffic.cytebex.R;

import app.util.FormatUtils;

/**
 *   CountDownTimerButton
 */
public class CountDownTimerButton extends AppCompatButton {

    public CountDownTimerButton(Context context) {
       super(context);
    }

    /**
     * Defaults to 60 seconds; startTimer replaces it only with values of at least 10000 ms, and a
     * replacement is kept for later start calls.
     */
    private long duration = 60 * 1000;
    private CountDownTimer timer;

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public CountDownTimer start() {
        return startTimer(duration);
    }

    public CountDownTimer startTimer(long duration) {
        if (duration >= 10000) this.duration = duration;
        setClickable(false);
        setBackground(FormatUtils.getDrawable2(R.drawable.blue_button_bg_disable));
        timer = new CountDownTimer(this.duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks come about every 1000 ms, and the remaining time is truncated to whole
                // seconds, so 59999 ms shows as 59.
                setText(FormatUtils.getStringFormatted(R.string.count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setText(FormatUtils.getString2(R.string.resend_verify_code));
                setClickable(true);
                setBackground(FormatUtils.getDrawable2(R.drawable.blue_button_bg));
            }
        };
        return timer;
    }

    public void cancel() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
    }
}
