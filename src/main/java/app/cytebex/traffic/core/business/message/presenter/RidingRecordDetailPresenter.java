/*
 * Presenter for the riding-record detail screen. It sends one transaction request through
 * RidingRecordRepository, showing a loader while the request runs and a toast once it succeeds.
 */
package app.cytebex.traffic.core.business.message.presenter;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordDetailFragment;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.message.api.RidingRecordRepository;
import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;
import app.util.ToastHelper;

public class RidingRecordDetailPresenter extends BasePresenter<RidingRecordDetailFragment, RidingRecordRepository> {

    public RidingRecordDetailPresenter() {
        this.model = new RidingRecordRepository();
    }

    /**
     * Returns early when the id is not all digits or no view is attached. The request is
     * queryTransDetail, and on failure the loader is only hidden, with no message to the user.
     */
    public void payTrans(String transId) {
        if (!TextUtils.isDigitsOnly(transId)) {
            return;
        }
        if (!isAttached()) {
            return;
        }
        attachedView.showLoading(null);
        model.queryTransDetail(transId, getView(), new ApiCallback<BaseHttpModel>() {

            @Override
            public void onFailure(BaseHttpModel errorModel) {
                // The response can arrive after the fragment has detached, so each callback checks
                // before touching the view.
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(BaseHttpModel data) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
                ToastHelper.showShortToastRes(R.string.toast_payment_in_process);
            }

        });
    }
}
