package app.card.api;

import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint for the paged card transaction list.
 */
public interface TransactionRecordApi {
    @POST("channel/card/trans/list")
    e_2<TransactionRecordListModel> fetchList(@Body c0 body);


}
