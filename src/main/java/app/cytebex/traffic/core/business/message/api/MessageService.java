package app.cytebex.traffic.core.business.message.api;

import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {

    @POST("channel/trans/query")
    e_2<RidingRecordModel> queryTrans(@Body c0 requestBody);

    @POST("channel/trans/payWithhold")
    e_2<BaseHttpModel> payWithhold(@Body c0 requestBody);
}
