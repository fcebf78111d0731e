/*
 * Drives the pay channel management fragment. It fetches a merchant's channels, opens a channel's
 * signing page, and removes or defaults a pay account, each by posting a small JSON body through
 * the pay API. The merchant id from the latest loadChannels call is reused by openChannel and by
 * the reload after an unbind, so loadChannels must run before those calls. Callbacks that touch
 * the list or the loading state check isAttached first, since a response can arrive after the
 * fragment has detached.
 */
package app.pay.manage;

import android.content.Context;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.PayManageFragment;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.common2.RxBusProvider;
import app.cytebex.pay.api.PayApiImpl;
import app.util.JsonRequestBuilder;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import okhttp3.RequestBody;
import ui.mvp.base.BasePresenter;

import java.util.List;

public class PayChannelPresenter extends BasePresenter<PayManageFragment, PayApiImpl> {

    /**
     * Merchant of the last loadChannels call. It stays 0 until that call, and it is what
     * openChannel and the reload after an unbind send.
     */
    private int merchantId;

    public PayChannelPresenter() {
        model = new PayApiImpl();
    }

    /**
     * The merchant is stored before anything else so later calls can reuse it, and the loading
     * state goes up before the request leaves. A non-null data list goes to showChannels; a null
     * list shows the server message instead. Every response that reaches an attached fragment,
     * failure included, ends with hideLoading.
     */
    public void loadChannels(int merchantsId) {
        merchantId = merchantsId;
        attachedView.setRequestCode(R.string.is_loading_now);
        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("merchantsId", merchantsId).toRequestBody();
        model.queryPayChannels(attachedView, body, new ApiCallback<PayChannelModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(PayChannelModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                List<PayChannelModel> list = httpModel.getData();
                if (list != null) {
                    attachedView.showChannels(list);
                } else {
                    ToastHelper.showShortToast(httpModel.getMsg());
                }
                attachedView.hideLoading();
            }
        });
    }

    /**
     * openType picks how the returned data is used. 0 opens the in-app web view with the sign
     * notify URL and the app id. 1 launches the H5 page with the front URL, a bind title and a
     * query string built from the data. Any other value does nothing with the data. The body
     * carries both the channel id and the stored merchant id.
     */
    public void openChannel(final int payChannelId, int openType) {
        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("payChannelId", payChannelId).putInt("merchantsId", getMerchantId()).toRequestBody();
        model.openPayChannel(attachedView, body, new ApiCallback<PayChannelInfoModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToast("fail");
            }

            @Override
            public void onSuccess(PayChannelInfoModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                PayChannelInfoModel.Data data = httpModel.getData();
                // A missing data object counts as a server side failure and the server message is
                // shown in its place.
                if (data == null) {
                    ToastHelper.showShortToast(httpModel.getMsg());
                    return;
                }
                if (openType == 0) {
                    attachedView.openWebview(data.getSignNotifyUrl(), data.getAppId());
                } else if (openType == 1) {
                    // Without a host activity there is no context to start H5Activity from or to
                    // read the title string with, so the launch is skipped.
                    Context activity = attachedView.getActivity();
                    if (activity == null) {
                        return;
                    }
                    H5Activity.launch(activity, data.getRequestFrontUrl(), activity.getString(R.string.unionpay_bind_title), data.buildQueryString());
                }
            }
        });
    }

    /**
     * On success the channel list is reloaded for the stored merchant, and an event is posted on
     * the RxBus under the userState tag.
     */
    public void unbindAccount(int payAccountId) {

        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("payAccountId", payAccountId).toRequestBody();

        model.cancelClosePayChannel(attachedView, body, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToastRes(R.string.unbind_failed);
            }

            @Override
            public void onSuccess(BaseHttpModel httpModel) {
                ToastHelper.showShortToast("取消成功");
                loadChannels(getMerchantId());
                RxBusProvider.getBus().post("userState", "取消成功");
            }
        });
    }

    /**
     * Only a toast reports the outcome; the channel list is not reloaded afterwards.
     */
    public void setDefaultAccount(int payAccountId) {
        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("payAccountId", payAccountId).toRequestBody();

        model.setDefaultPayChannel(attachedView, body, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToastRes(R.string.set_failed);
            }

            @Override
            public void onSuccess(BaseHttpModel httpModel) {
                ToastHelper.showShortToast("成功");
            }
        });
    }

    private int getMerchantId() {
        return merchantId;
    }
}
