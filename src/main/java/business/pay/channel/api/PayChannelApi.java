package business.pay.channel.api;

import com.braledor.traffic.cytebex.business.pay.model.PayChannelInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call here is a POST; all but the merchant query take a prepared request body.
 */
public interface PayChannelApi {

    // 获取支付渠道列表
    @POST("channel/merchants/payChannel")
    e_2<PayChannelModel> queryPayChannels(@Body c0 body);

    // 取消关闭支付渠道
    @POST("channel/payChannel/close/cancel")
    e_2<BaseHttpModel> cancelClosePayChannel(@Body c0 body);

    // 开通支付渠道
    @POST("channel/payChannel/open")
    e_2<PayChannelInfoModel> openPayChannel(@Body c0 body);

    // 设置默认支付渠道
    @POST("channel/payChannel/def")
    e_2<BaseHttpModel> setDefaultPayChannel(@Body c0 body);

    // 关闭支付渠道
    @POST("channel/payChannel/close")
    e_2<BaseHttpModel> closePayChannel(@Body c0 body);

    // 获取支付渠道账户
    @POST("channel/payChannel/account")
    e_2<PayDetailModel> queryPayAccount(@Body c0 body);

    // 查询合作商户列表
    @POST("channel/merchants/contract")
    e_2<PayMerchantModel> queryMerchantContract();

}
