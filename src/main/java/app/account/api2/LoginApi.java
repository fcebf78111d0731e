package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for signing in; each request body is built by the caller, and sendCode posts
 * to the same path as CardApi.sendCode.
 */
public interface LoginApi {
    @POST("channel/user/code")
    e_2<BaseHttpModel> sendCode(@Body c0 requestBody);

    @POST("channel/user/login")
    e_2<LoginModel> login(@Body c0 requestBody);
}
