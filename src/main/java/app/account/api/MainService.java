/*
 * Declares the main-screen requests as an interface over PresenterModel. Each method takes its
 * query values plus a view or context object, and results come back only through the callback it
 * is given, typed by the model it delivers.
 */
package app.account.api;

import com.braledor.traffic.cytebex.business.account.model.CertificationModel;
import com.braledor.traffic.cytebex.business.account.model.CityListModel;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;
import com.braledor.traffic.cytebex.business.account.model.UserStateModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ApiCallback;
import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

/**
 * 主界面用到的服务
 */
public interface MainService extends PresenterModel {

    /**
     * The view here is typed Object, as in getUserState and getCityList, while the other requests
     * take an MvpView.
     */
    void getCityDetail(String cityCode, Object object, ApiCallback<BaseHttpModel> dataCallback);

    void getCertification(String publicKey, MvpView view, ApiCallback<CertificationModel> dataCallback);

    /**
     * Takes no view, and results return through the callback type nested in AccountApiImpl rather
     * than an ApiCallback.
     */
    void checkTimeValidity(AccountApiImpl.TimeCheckCallback callback);

    void getMainNews(MvpView view, String appKey, String appSecret, String spot, String imei, String op,
                     String mid, String recTime, ApiCallback<MainNewsModel> dataCallback);

    void getUpdate(MvpView view, String versionMajor, String versionMinor, ApiCallback<UpdateModel> dataCallback);

    void getUserState(Object view, ApiCallback<UserStateModel> dataCallback);

    void getCityList(Object view, ApiCallback<CityListModel> dataCallback);
}
