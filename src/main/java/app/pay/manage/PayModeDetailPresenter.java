/*
 * Backs the pay account detail screen. loadDetail fetches one pay account by id and hands its data
 * to the attached fragment, and closeChannel asks the server to close that account's pay channel.
 * Both send a JSON body that holds only the payAccountId. After a successful close, a userState
 * event is posted on the RxBus and the fragment enters its loading state.
 */
package app.pay.manage;

import com.braledor.traffic.cytebex.business.pay.fragment.PayModeDetailFragment;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.cytebex.pay.api.PayApiImpl;
import app.util.JsonRequestBuilder;
import app.util.ToastHelper;
import app.common2.RxBusProvider;
import net.ellazo.ApiCallback;
import okhttp3.RequestBody;
import ui.mvp.base.BasePresenter;

public class PayModeDetailPresenter extends BasePresenter<PayModeDetailFragment, PayApiImpl> {

    public PayModeDetailPresenter() {
        model = new PayApiImpl();
    }

    /**
     * On success the response data goes straight to showDetail. A failure only shows a toast and
     * leaves the screen as it is.
     */
    public void loadDetail(int payAccountId) {
        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("payAccountId", payAccountId).toRequestBody();
        model.queryPayAccount(attachedView, body, new ApiCallback<PayDetailModel>() {

            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToast("fail");
            }

            @Override
            public void onSuccess(PayDetailModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.showDetail(httpModel.getData());
            }
        });
    }

    public void closeChannel(int payAccountId) {
        JsonRequestBuilder builder = new JsonRequestBuilder();
        RequestBody body = builder.putInt("payAccountId", payAccountId).toRequestBody();
        model.closePayChannel(attachedView, body, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToast("关闭支付渠道失败");
            }

            @Override
            public void onSuccess(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                // The event is posted before showLoading, and only while the fragment is attached.
                RxBusProvider.getBus().post("userState", "提交解约支付渠道成功");
                attachedView.showLoading();
            }
        });
    }
}
