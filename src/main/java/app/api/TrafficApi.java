package app.api;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service interface; each call returns an e_2 wrapping the parsed BaseHttpModel.
 */
public interface TrafficApi {

    @GET("top250")
    e_2<BaseHttpModel> getTop250(@Query("start") int start,
                                 @Query("count") int count);

    /**
     * The request body is sent as given; JsonRequestBuilder.toRequestBody produces a JSON body for
     * it.
     */
    @POST("channel/user/code")
    e_2<BaseHttpModel> postUserCode(@Body c0 body);
}
