package business.pay.channel.api;

import com.braledor.traffic.cytebex.business.pay.model.RechargeCardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardTermIdModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWechatInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWriteCardModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 充值相关api
 */
public interface RechargeApi {

    // 申请充值
    @POST("channel/recharge/apply")
    Observable<RechargeWechatInfoModel> applyRecharge(@Body RequestBody body);

    // NFC充值通知
    @POST("channel/recharge/nfc/notice")
    Observable<BaseHttpModel> notifyNfc(@Body RequestBody body);

    // 充值记录列表
    @POST(("channel/recharge/list"))
    Observable<RechargeRecordModel> queryRechargeList(@Body RequestBody body);

    // 充值记录详情
    @POST("channel/recharge/record")
    Observable<RechargeDetailModel> queryRechargeRecord(@Body RequestBody body);

    // 查询卡余额
    @POST("channel/backstage/balance")
    Observable<RechargeCardInfoModel> queryCardBalance();

    // 充值通知
    @POST("channel/recharge/notice")
    Observable<BaseHttpModel> noticeRecharge(@Body RequestBody body);

    // 后台写卡
    @POST("channel/backstage/write")
    Observable<BaseHttpModel> writeBackstage(@Body RequestBody body);

    //退款
    @POST("channel/recharge/refund")
    Observable<BaseHttpModel> refundRecharge(@Body RequestBody body);

    // 充值写卡
    @POST("channel/recharge/write")
    Observable<RechargeWriteCardModel> writeRechargeCard(@Body RequestBody body);

    // 充值状态变更
    @POST("channel/recharge/status/write")
    Observable<RechargeDetailModel> writeRechargeStatus(@Body RequestBody body);

    // 获取终端Id
    @POST("channel/recharge/termId")
    Observable<RechargeCardTermIdModel> queryTermId();
}
