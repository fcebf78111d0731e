/*
 * Declares Retrofit POST endpoints for sending a code and for binding or unbinding a card. Each
 * takes a request body built by the caller and emits the generic base response model.
 */
package app.account.api2;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardApi {
    /**
     * Posts to the same path as LoginApi.sendCode.
     */
    @POST("channel/user/code")
    Observable<BaseHttpModel> sendCode(@Body RequestBody requestBody);

    @POST("channel/card/bind")
    Observable<BaseHttpModel> bindCard(@Body RequestBody requestBody);

    @POST("channel/card/unBind")
    Observable<BaseHttpModel> unbindCard(@Body RequestBody body);
}
