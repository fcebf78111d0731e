/*
 * Contract for two account calls: sending a verification code to a phone number, and logging in.
 * Each call carries a request tag object and answers through a ResponseListener typed to its
 * result model.
 */
package app.sample.list.network;

import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ResponseListener;
import ui.mvp.base.PresenterModel;

public interface AccountApi extends PresenterModel {

    void sendCode(String phone, Object requestTag, ResponseListener<BaseHttpModel> dataCallback);

    void login(String userName, String password, Object requestTag, ResponseListener<LoginModel> dataCallback);
}
