package app.api;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service interface; each call returns an Observable wrapping the parsed BaseHttpModel.
 */
public interface TrafficApi {

    @GET("top250")
    Observable<BaseHttpModel> getTop250(@Query("start") int start,
                                 @Query("count") int count);

    /**
     * The request body is sent as given; JsonRequestBuilder.toRequestBody produces a JSON body for
     * it.
     */
    @POST("channel/user/code")
    Observable<BaseHttpModel> postUserCode(@Body RequestBody body);
}
