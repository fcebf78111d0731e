package app.cytebex.pay.api;

import com.braledor.traffic.cytebex.business.pay.fragment.PayManageFragment;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ApiCallback;

import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

import j.c0;

import retrofit2.http.Body;

/**
 * Pay channel calls; each one reports its result through the callback, and the view argument ties
 * the request to that view.
 */
public interface PayApi extends PresenterModel {
    void closePayChannel(MvpView mvpView, @Body c0 body, ApiCallback<BaseHttpModel> callback);
    void openPayChannel(MvpView mvpView, @Body c0 body, ApiCallback<PayChannelInfoModel> callback);
    void queryMerchantContract(MvpView mvpView, ApiCallback<PayMerchantModel> callback);
    void cancelClosePayChannel(MvpView mvpView, @Body c0 body, ApiCallback<BaseHttpModel> callback);
    /**
     * Unlike the other calls this one takes the management fragment itself, so only that fragment
     * can start it.
     */
    void queryPayChannels(PayManageFragment mvpView, @Body c0 body, ApiCallback<PayChannelModel> callback);
    void queryPayAccount(MvpView mvpView, @Body c0 body, ApiCallback<PayDetailModel> callback);
    void setDefaultPayChannel(MvpView mvpView, @Body c0 body, ApiCallback<BaseHttpModel> callback);
}
