/*
 * Retrofit interface for managing payment channels: listing channels, opening, closing, cancelling
 * a close, setting the default, reading the channel account and listing contracted merchants. Each
 * call POSTs to a relative path and returns an RxJava 1 Observable. Calls typed BaseHttpModel get
 * no more specific response model.
 */
package business.pay.channel.api;

import com.braledor.traffic.cytebex.business.pay.model.PayChannelInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method except queryMerchantContract sends a caller-built RequestBody; that one posts with
 * no body.
 */
public interface PayChannelApi {

    // 获取支付渠道列表
    @POST("channel/merchants/payChannel")
    Observable<PayChannelModel> queryPayChannels(@Body RequestBody body);

    // 取消关闭支付渠道
    @POST("channel/payChannel/close/cancel")
    Observable<BaseHttpModel> cancelClosePayChannel(@Body RequestBody body);

    // 开通支付渠道
    @POST("channel/payChannel/open")
    Observable<PayChannelInfoModel> openPayChannel(@Body RequestBody body);

    // 设置默认支付渠道
    @POST("channel/payChannel/def")
    Observable<BaseHttpModel> setDefaultPayChannel(@Body RequestBody body);

    // 关闭支付渠道
    @POST("channel/payChannel/close")
    Observable<BaseHttpModel> closePayChannel(@Body RequestBody body);

    // 获取支付渠道账户
    @POST("channel/payChannel/account")
    Observable<PayDetailModel> queryPayAccount(@Body RequestBody body);

    // 查询合作商户列表
    @POST("channel/merchants/contract")
    Observable<PayMerchantModel> queryMerchantContract();

}
