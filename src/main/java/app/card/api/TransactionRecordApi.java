/*
 * Declares the Retrofit POST that fetches one page of a card's transaction records from a JSON
 * body built by the caller.
 */
package app.card.api;

import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransactionRecordApi {
    @POST("channel/card/trans/list")
    Observable<TransactionRecordListModel> fetchList(@Body RequestBody body);


}
