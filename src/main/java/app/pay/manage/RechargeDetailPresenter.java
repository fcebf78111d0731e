/*
 * Drives the recharge detail fragment through RechargeApiImpl, passing the recharge id directly
 * rather than in a JSON body. loadDetail shows the record, while writeCard and refund trigger
 * server actions and post on the RxBus under their own tags. After a successful card write, the
 * detail is loaded again so the fragment shows the record as the server now holds it.
 */
package app.pay.manage;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeDetailFragment;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.cytebex.pay.api.RechargeApiImpl;
import app.common2.RxBusProvider;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

public class RechargeDetailPresenter extends BasePresenter<RechargeDetailFragment, RechargeApiImpl> {

    public RechargeDetailPresenter() {
        model = new RechargeApiImpl();
    }

    public void loadDetail(final int rechargeId) {
        attachedView.setRequestCode(R.string.is_loading_now);
        model.queryRechargeRecord(attachedView, rechargeId, new ApiCallback<RechargeDetailModel>() {

            @Override
            public void onFailure(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(RechargeDetailModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                // Loading is hidden before the null check, so a missing data object still clears
                // the loading state but leaves the previous detail on screen.
                attachedView.hideLoading();
                RechargeDetailModel.Data data = httpModel.getData();
                if (data == null) {
                    return;
                }
                attachedView.showDetail(data);
            }
        });
    }

    public void writeCard(final int rechargeId) {
        // Both outcomes toast the server message. Only success posts write_card_success_notify and
        // reloads the record.
        model.writeBackstage(attachedView, rechargeId, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                ToastHelper.showShortToast(httpModel.getMsg());
            }

            @Override
            public void onSuccess(BaseHttpModel httpModel) {
                ToastHelper.showShortToast(httpModel.getMsg());
                RxBusProvider.getBus().post("write_card_success_notify", httpModel.getMsg());
                loadDetail(rechargeId);
            }
        });
    }

    /**
     * Failure and success take the same steps apart from the toast text. Each shows the loading
     * state, shows a toast and posts refund_notify, so subscribers hear of any response that
     * reaches an attached fragment.
     */
    public void refund(final int rechargeId) {
        model.refundRecharge(attachedView, rechargeId, new ApiCallback<BaseHttpModel>() {

            @Override
            public void onFailure(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.showLoading();
                ToastHelper.showShortToastRes(R.string.recharge_refunding);
                RxBusProvider.getBus().post("refund_notify", " 退款操作");
            }

            @Override
            public void onSuccess(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.showLoading();
                ToastHelper.showShortToastRes(R.string.recharge_refund_success);
                RxBusProvider.getBus().post("refund_notify", " 退款操作");
            }
        });
    }
}
