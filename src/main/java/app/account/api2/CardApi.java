package app.account.api2;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for binding and unbinding a card, plus the shared verification code request.
 */
public interface CardApi {
    @POST("channel/user/code")
    e_2<BaseHttpModel> sendCode(@Body c0 requestBody);

    @POST("channel/card/bind")
    e_2<BaseHttpModel> bindCard(@Body c0 requestBody);

    @POST("channel/card/unBind")
    e_2<BaseHttpModel> unbindCard(@Body c0 body);
}
