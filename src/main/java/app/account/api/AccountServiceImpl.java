/*
 * Wraps the login endpoints. Each method builds a JSON body with JsonRequestBuilder and calls the
 * matching LoginApi method. It then passes that call, the view and the callback to
 * ApiService.requestModelNoEvent, which receives the result. Both methods share one LoginApi proxy
 * created per instance.
 */
package app.account.api;

import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api2.LoginApi;
import app.util.JsonRequestBuilder;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

/**
 * 登录服务：短信验证码与登录
 */
public class AccountServiceImpl implements PresenterModel {
    private LoginApi loginApi;

    public AccountServiceImpl() {
        // create2 builds the LoginApi implementation once here, so both request methods reuse it.
        loginApi = ApiService.create2(LoginApi.class);
    }

    public void sendSmsCode(String phone, MvpView view, ApiCallback<BaseHttpModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder().putString("phone", phone);
        ApiService.requestModelNoEvent(view, loginApi.sendCode(json.toRequestBody()), dataCallback);
    }

    public void login(String phone, String verifyCode, String registrationId, String sourceType, MvpView view,
                      ApiCallback<LoginModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder()
                .putString("phone", phone)
                .putString("verifyCode", verifyCode)
                .putString("registrationId", registrationId)
                .putString("sourceType", sourceType);
        ApiService.requestModelNoEvent(view, loginApi.login(json.toRequestBody()), dataCallback);
    }
}
