/*
 * Decides where the user goes from the pay selection screen by fetching the merchant contract
 * list. On failure, a result code of "401" shows the global dialog from the app context. Any other
 * failure closes the activity with a toast. On success the activity opens the next screen and then
 * finishes itself.
 */
package app.pay.manage;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.business.pay.activity.PayManageActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PayMerchantActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.global.GlobalShowDialogActivity;

import app.cytebex.pay.api.PayApiImpl;
import app.common.AppContext;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

import java.util.List;

public class PaySelectEmptyPresenter extends BasePresenter<PaySelectEmptyActivity, PayApiImpl> {
    public PaySelectEmptyPresenter() {
        model = new PayApiImpl();
    }

    public void loadMerchantsForSelect() {
        model.queryMerchantContract(attachedView, new ApiCallback<PayMerchantModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                // This check runs before isAttached, so the dialog starts even after the activity
                // has gone.
                if (TextUtils.equals(httpModel.getResult(), "401")) {
                    GlobalShowDialogActivity.start(AppContext.getAppContext());
                } else {
                    if (!isAttached()) {
                        return;
                    }
                    attachedView.finish();
                    ToastHelper.showShortToast("网络有问题");
                }
            }

            @Override
            public void onSuccess(PayMerchantModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                List<PayMerchantModel> merchants = httpModel.getData();
                // With exactly one merchant the user goes straight to its management screen; zero
                // or several go to the merchant list. A null list also goes to the merchant list.
                if (merchants != null && merchants.size() == 1) {
                    PayManageActivity.start(attachedView, merchants.get(0).getId());
                } else {
                    PayMerchantActivity.start(attachedView);
                }
                // Finishing after the start call keeps this screen out of the back stack once the
                // next screen is open.
                attachedView.finish();
            }
        });
    }
}
