/*
 * Times the splash screen: loadSplashAd starts a three-second timer that calls proceed on the
 * activity and fetches the splash ad at the same time. An ad with a picture is cached and shown,
 * sets jumped and cancels the timer. An empty ad clears the cached splash and lets the timer run,
 * and a failure changes nothing.
 */
package app.account.citycard;

import android.os.Handler;

import com.braledor.traffic.cytebex.business.account.activity.SplashActivity;
import com.braledor.traffic.cytebex.business.account.model.SplashModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api.SplashServiceImpl;
import app.util.LogUtils;
import app.util2.UserCache;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashActivity, SplashServiceImpl> {

    private Handler handler = new Handler();

    /**
     * Set once an ad arrives, after which jumpToMain skips proceed.
     */
    private boolean jumped = false;

    private void jumpToMain() {
        LogUtils.logDebug("Handler","跳转到了Handler");
        if (!jumped) {
            attachedView.proceed();
        }
    }

    public SplashPresenter() {
        model = new SplashServiceImpl();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (handler != null) {
            // Removing pending callbacks stops the timer from calling proceed on a detached
            // activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void loadSplashAd() {
        handler.postDelayed(() -> {
            jumpToMain();
        }, 3000);

        SplashServiceImpl splashService = model;
        splashService.getSplash(attachedView, new ApiCallback<SplashModel>() {
            @Override
            public void onSuccess(SplashModel data) {
                if (data == null || data.getData() == null || data.getData().getPic() == null
                        || data.getData().getPic().isEmpty()) {
                    UserCache.clearSplash();
                    return;
                }

                SplashPresenter.this.jumped = true;
                UserCache.saveSplash(data.getData());

                if (isAttached()) {
                    attachedView.updateAd(data.getData());
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onFailure(BaseHttpModel m) {
            }
        });

    }

}
