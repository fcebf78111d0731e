/*
 * No-op AccountApi: both calls return without making a request and never invoke the listener, so a
 * caller waiting on the callback gets no response.
 */
package app.sample.list.network;

import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ResponseListener;

public class EmptyAccountApi implements AccountApi {
    @Override
    public void sendCode(String phone, Object object, ResponseListener<BaseHttpModel> dataCallback) {

    }

    @Override
    public void login(String userName, String password, Object object, ResponseListener<LoginModel> dataCallback) {

    }

}
