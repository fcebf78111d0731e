/*
 * Implements the pay channel operations by forwarding to a service interface created through
 * ApiService. Each method asks that service for a call, passing any request body through
 * unchanged, and hands the call, the view and the callback to ApiService.requestModelNoEvent. The
 * result reaches the caller only through the callback. No bodies are built here, so callers decide
 * their contents.
 */
package app.cytebex.pay.api;

import com.braledor.traffic.cytebex.business.pay.fragment.PayManageFragment;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import business.pay.channel.api.PayChannelApi;

import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

import ui.mvp.base.MvpView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PayApiImpl implements PayApi {

    /**
     * Created once per instance at construction and shared by every method.
     */
    private PayChannelApi payService = ApiService.create2(PayChannelApi.class);

    @Override
    public void closePayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback) {
        ApiService.requestModelNoEvent(mvpView, payService.closePayChannel(body), callback);
    }

    @Override
    public void openPayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<PayChannelInfoModel> callback) {
        ApiService.requestModelNoEvent(mvpView, payService.openPayChannel(body), callback);
    }

    @Override
    public void queryMerchantContract(MvpView mvpView, ApiCallback<PayMerchantModel> callback) {
        // This is the only call here that sends no request body.
        ApiService.requestModelNoEvent(mvpView, payService.queryMerchantContract(), callback);
    }

    @Override
    public void cancelClosePayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback) {
        ApiService.requestModelNoEvent(mvpView, payService.cancelClosePayChannel(body), callback);
    }

    @Override
    public void queryPayChannels(PayManageFragment mvpView, @Body RequestBody body, ApiCallback<PayChannelModel> callback) {
        // Passes the fragment where the other methods pass a generic view.
        ApiService.requestModelNoEvent(mvpView, payService.queryPayChannels(body), callback);
    }

    @Override
    public void queryPayAccount(MvpView mvpView, RequestBody body, ApiCallback<PayDetailModel> callback) {
        ApiService.requestModelNoEvent(mvpView, payService.queryPayAccount(body), callback);
    }

    @Override
    public void setDefaultPayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback) {
        ApiService.requestModelNoEvent(mvpView, payService.setDefaultPayChannel(body), callback);
    }
}
