/*
 * A button that shows a countdown in whole seconds, with a 3-second default, and does nothing when
 * the countdown ends. The returned CountDownTimer must be started by the caller; cancel stops it
 * and clears the reference.
 */
package com.braledor.traffic.cytebex.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.braledor.traffic.cytebex.R;

import app.util.FormatUtils;

/**
 * CountSkipTimerButton
 */
public class CountSkipTimerButton extends AppCompatButton {

    public CountSkipTimerButton(Context context) {
       super(context);
    }

    private long duration = 3 * 1000;
    private CountDownTimer timer;

    public CountSkipTimerButton(Context context, AttributeSet attrs) {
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
        // Values under 1000 ms are ignored and the last accepted duration is reused; an accepted
        // value also becomes the default for later start calls.
        if (duration >= 1000) this.duration = duration;
        timer = new CountDownTimer(this.duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(FormatUtils.getStringFormatted(R.string.count_skip, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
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
