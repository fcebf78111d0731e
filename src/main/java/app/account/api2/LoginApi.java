/*
 * Declares the two Retrofit POST calls of the login flow: one that requests a code and one that
 * logs in. Each sends a caller-built body.
 */
package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("channel/user/code")
    Observable<BaseHttpModel> sendCode(@Body RequestBody requestBody);

    @POST("channel/user/login")
    Observable<LoginModel> login(@Body RequestBody requestBody);
}
