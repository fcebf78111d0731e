/*
 * Requests the splash advert with no body through a SplashApi proxy made once in the constructor.
 * It hands the call, the view and the callback to ApiService.requestModelNoEvent.
 */
package app.account.api;

import com.braledor.traffic.cytebex.business.account.model.SplashModel;

import app.account.api2.SplashApi;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

/**
 * 启动页广告
 */
public class SplashServiceImpl implements PresenterModel {
    private SplashApi splashApi;

    public SplashServiceImpl() {
        splashApi = ApiService.create2(SplashApi.class);
    }

    public void getSplash(MvpView view, ApiCallback<SplashModel> dataCallback) {
        ApiService.requestModelNoEvent(view, splashApi.getSplash(), dataCallback);
    }
}
