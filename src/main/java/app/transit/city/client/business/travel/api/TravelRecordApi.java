/*
 * Retrofit declarations for travel record queries. Each method POSTs to a path relative to the
 * client's base URL and returns an RxJava 1 Observable of the parsed response. Every call except
 * the QR code request takes a prebuilt RequestBody.
 */
package app.transit.city.client.business.travel.api;

import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardRechargeRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardUseRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.EntityCardRechargeUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.RidingUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardQrCodeModel;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardUseRecordModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述: 出行记录Api
 **/
public interface TravelRecordApi {

    @POST("channel/backstage/recharge/list")
    Observable<ECitizenCardRechargeRecordListModel> queryRechargeRecords(@Body RequestBody body);

    /**
     * Three methods share this path. The generic item type of ECitizenCardUseRecordListModel
     * decides how the same response is deserialized, so each method yields a different record type
     * from one endpoint.
     */
    @POST("channel/backstage/trans/list")
    Observable<ECitizenCardUseRecordListModel<RidingUseRecordModel>> queryRidingUseRecords(@Body RequestBody body);

    @POST("channel/backstage/trans/list")
    Observable<ECitizenCardUseRecordListModel<EntityCardRechargeUseRecordModel>> queryEntityCardUseRecords(@Body RequestBody body);

    /**
     * This call sends no body and returns the travel union QR code model.
     */
    @POST("channel/scenicareacode/get/qrcode")
    Observable<TravelUnionCardQrCodeModel> getTravelUnionQrCode();

    @POST("channel/backstage/trans/list")
    Observable<ECitizenCardUseRecordListModel<TravelUnionCardUseRecordModel>> queryTravelUnionUseRecords(@Body RequestBody body);
}
