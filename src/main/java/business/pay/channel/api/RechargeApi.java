package business.pay.channel.api;

import com.braledor.traffic.cytebex.business.pay.model.RechargeCardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardTermIdModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWechatInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWriteCardModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 充值相关api
 */
public interface RechargeApi {

    // 申请充值
    @POST("channel/recharge/apply")
    e_2<RechargeWechatInfoModel> applyRecharge(@Body c0 body);

    // NFC充值通知
    @POST("channel/recharge/nfc/notice")
    e_2<BaseHttpModel> notifyNfc(@Body c0 body);

    // 充值记录列表
    @POST(("channel/recharge/list"))
    e_2<RechargeRecordModel> queryRechargeList(@Body c0 body);

    // 充值记录详情
    @POST("channel/recharge/record")
    e_2<RechargeDetailModel> queryRechargeRecord(@Body c0 body);

    // 查询卡余额
    @POST("channel/backstage/balance")
    e_2<RechargeCardInfoModel> queryCardBalance();

    // 充值通知
    @POST("channel/recharge/notice")
    e_2<BaseHttpModel> noticeRecharge(@Body c0 body);

    // 后台写卡
    @POST("channel/backstage/write")
    e_2<BaseHttpModel> writeBackstage(@Body c0 body);

    //退款
    @POST("channel/recharge/refund")
    e_2<BaseHttpModel> refundRecharge(@Body c0 body);

    // 充值写卡
    @POST("channel/recharge/write")
    e_2<RechargeWriteCardModel> writeRechargeCard(@Body c0 body);

    // 充值状态变更
    @POST("channel/recharge/status/write")
    e_2<RechargeDetailModel> writeRechargeStatus(@Body c0 body);

    // 获取终端Id
    @POST("channel/recharge/termId")
    e_2<RechargeCardTermIdModel> queryTermId();
}
