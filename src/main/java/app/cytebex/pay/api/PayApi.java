/*
 * Declares the pay channel operations: closing, opening and cancelling the close of a channel,
 * setting the default channel, and querying channels, the pay account and the merchant contract.
 * Each takes the calling view and a callback typed with the response model it delivers, and most
 * also take a request body the caller has already built.
 */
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

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface PayApi extends PresenterModel {
    void closePayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback);
    void openPayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<PayChannelInfoModel> callback);
    void queryMerchantContract(MvpView mvpView, ApiCallback<PayMerchantModel> callback);
    void cancelClosePayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback);
    /**
     * Unlike the other methods, this one takes the pay manage fragment itself as the view.
     */
    void queryPayChannels(PayManageFragment mvpView, @Body RequestBody body, ApiCallback<PayChannelModel> callback);
    void queryPayAccount(MvpView mvpView, @Body RequestBody body, ApiCallback<PayDetailModel> callback);
    void setDefaultPayChannel(MvpView mvpView, @Body RequestBody body, ApiCallback<BaseHttpModel> callback);
}
