package app.transit.city.client.business.travel.api;

import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardRechargeRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardUseRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.EntityCardRechargeUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.RidingUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardQrCodeModel;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardUseRecordModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述: 出行记录Api
 **/
public interface TravelRecordApi {

    /**
     * Recharge records come from a different path than the use records below.
     */
    @POST("channel/backstage/recharge/list")
    e_2<ECitizenCardRechargeRecordListModel> queryRechargeRecords(@Body c0 body);

    /**
     * Three methods post to the same trans/list path and differ only in the record type the
     * response is parsed into, so the body must select the matching record kind.
     */
    @POST("channel/backstage/trans/list")
    e_2<ECitizenCardUseRecordListModel<RidingUseRecordModel>> queryRidingUseRecords(@Body c0 body);

    @POST("channel/backstage/trans/list")
    e_2<ECitizenCardUseRecordListModel<EntityCardRechargeUseRecordModel>> queryEntityCardUseRecords(@Body c0 body);

    /**
     * Takes no body; the request carries no parameters of its own.
     */
    @POST("channel/scenicareacode/get/qrcode")
    e_2<TravelUnionCardQrCodeModel> getTravelUnionQrCode();

    @POST("channel/backstage/trans/list")
    e_2<ECitizenCardUseRecordListModel<TravelUnionCardUseRecordModel>> queryTravelUnionUseRecords(@Body c0 body);
}
