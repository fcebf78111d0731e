/*
 * Runs the launch screen: it shows a cached or freshly loaded ad, counts down its display time and
 * then routes the user onward. onCreate requests a fresh ad from the presenter, shows the cached
 * ad if it has not expired, and then runs the startup tasks. The first showAd call starts a single
 * countdown, and later ads only swap the picture. The countdown ending, the skip button, returning
 * after an ad click, or proceed() all lead to checkGuidance. checkGuidance either opens the next
 * page at once or first shows the guidance dialog, and both dialog actions continue to the next
 * page.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.SplashModel;
import app.account.citycard.SplashPresenter;
import app.util2.UserCache;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.GuidanceDialog;
import app.util.DialogFactory;
import com.braledor.traffic.cytebex.common.view.CountSkipTimerButton;
import com.braledor.traffic.cytebex.common.webview.H5Activity;
import com.braledor.traffic.cytebex.startup.StartupTasks;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity<SplashPresenter> {

    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.btn_timer)
    public CountSkipTimerButton btnTimer;
    /**
     * Set when the ad is tapped, so onRestart knows to move on once the user comes back from the
     * web page.
     */
    private boolean adClicked = false;
    private SplashModel.Data splashData;
    /**
     * Set once the incoming ad has the same picture as the cached one already shown, so the image
     * is not loaded again.
     */
    private boolean dataUnchanged = false;
    /**
     * Cleared by the first showAd call, so only one countdown and skip timer ever start, even when
     * a cached ad is shown and then a fresh one arrives.
     */
    private boolean firstRun = true;

    private Activity currentActivity;
    private Observable<Long> countdown;
    private Subscription countdownSubscription;

    /**
     * Static entry point used by the guidance dialog callbacks to reach the private openNextPage.
     */
    public static void goNext(SplashActivity activity, BaseActivity pg) {
        activity.openNextPage(pg);
    }

    private void showAd(final SplashModel.Data data) {
        if (!dataUnchanged) { // 首次显示，or 广告更换
            Glide.with(this).load(data.getPic()).into(iv);
        }

        iv.setOnClickListener(v -> {
            adClicked = true;
            H5Activity.start(currentActivity, data.getUrl());
            // Stopping the countdown keeps it from leaving the splash while the web page is open,
            // and onRestart resumes the flow instead.
            if (countdownSubscription != null) {
                countdownSubscription.unsubscribe();
            }
        });

        if (firstRun) {
            firstRun = false;
            btnTimer.setVisibility(View.VISIBLE);

            // The same display time drives both this observable and the button's visual timer,
            // e.g. 3 seconds becomes 3000 ms below, so they end together. It ends on the main
            // thread, where the guidance dialog is shown.
            countdown = Observable.timer(data.getDisplayTime(), TimeUnit.SECONDS, AndroidSchedulers.mainThread());
            countdownSubscription = countdown.doOnNext(next -> onCountdownTick(next)).subscribe();

            btnTimer.startTimer(data.getDisplayTime() * 1000L).start();

            btnTimer.setOnClickListener(e -> onSkipClick(e));
        }
    }

    private void onCountdownTick(Long next) {
        checkGuidance();
    }

    private void onSkipClick(View v) {
        countdownSubscription.unsubscribe();
        checkGuidance();
    }

    /**
     * A cached token sends the user to the main screen, and no token sends them to login. finish()
     * then drops the splash from the back stack either way.
     */
    private void openNextPage(BaseActivity pg) {
        if (UserCache.getToken() != null) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        } else {
            LoginActivity.launchWithContext(pg);
        }
        finish();
    }

    /**
     * Skips the dialog once the user has agreed. Otherwise confirm and cancel both go on, so the
     * dialog never blocks leaving the splash.
     */
    private void checkGuidance() {
        if (DialogFactory.isGuidanceAgreed()) {
            openNextPage(this);
        } else {
            DialogFactory.newGuidanceDialog(this, new GuidanceDialog.OnGuidanceActionListener() {
                @Override
                public void onConfirm() {
                    goNext(SplashActivity.this, SplashActivity.this);
                }

                @Override
                public void cancel() {
                    goNext(SplashActivity.this, SplashActivity.this);
                }
            });
        }
    }

    public void proceed() {
        checkGuidance();
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public void updateAd(SplashModel.Data data) {
        // Once set, dataUnchanged is never cleared. An expired cached ad was never shown.
        if (!firstRun && splashData != null && splashData.getPic().equals(data.getPic())) {
            dataUnchanged = true;
        }
        showAd(data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.transparent);
        getWindow().setBackgroundDrawableResource(R.drawable.splash);

        super.onCreate(savedInstanceState);
        currentActivity = this;

        // The fresh ad is requested before the cached one is shown, so the cached ad covers the
        // wait.
        presenter.loadSplashAd();

        // show the cached ad while it is still valid
        splashData = UserCache.getSplash();
        if (splashData != null) {
            // Validity is compared with the wall clock in epoch milliseconds.
            if (System.currentTimeMillis() < splashData.getValidity()){
                showAd(splashData);
            }
        }

        StartupTasks.run(this);
    }

    @Override
    public void onDestroy() {
        // The view may already be unbound, so it is checked for null before the timer is
        // cancelled.
        if (btnTimer != null) {
            btnTimer.cancel();
        }

        // Unsubscribing stops the timer from calling checkGuidance after the activity is gone.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onRestart() {
        // Returning from any other screen does nothing unless the ad was tapped.
        if (adClicked) {
            checkGuidance();
        }
        super.onRestart();
    }
}
