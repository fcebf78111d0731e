/*
 * Declares Retrofit POST endpoints that each send a prebuilt OkHttp request body and return an
 * RxJava Observable: one yields riding records, the other a base HTTP result.
 */
package app.cytebex.traffic.core.business.message.api;

import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {

    @POST("channel/trans/query")
    Observable<RidingRecordModel> queryTrans(@Body RequestBody requestBody);

    @POST("channel/trans/payWithhold")
    Observable<BaseHttpModel> payWithhold(@Body RequestBody requestBody);
}
