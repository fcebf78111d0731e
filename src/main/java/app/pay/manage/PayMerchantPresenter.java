/*
 * Loads the merchant contract list for the merchant fragment. The loading state goes up before the
 * request. An attached fragment that gets a response shows the merchants, adds a tips footer and
 * hides loading, while a failure only hides loading.
 */
package app.pay.manage;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.PayMerchantFragment;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.cytebex.pay.api.PayApiImpl;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

import java.util.List;

/**
 * 商户列表
 */
public class PayMerchantPresenter extends BasePresenter<PayMerchantFragment, PayApiImpl> {
    public PayMerchantPresenter() {
        model = new PayApiImpl();
    }

    public void loadMerchants() {
        attachedView.setRequestCode(R.string.is_loading_now);
        model.queryMerchantContract(attachedView, new ApiCallback<PayMerchantModel>() {
            @Override
            public void onFailure(BaseHttpModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(PayMerchantModel httpModel) {
                if (!isAttached()) {
                    return;
                }
                List<PayMerchantModel> merchants = httpModel.getData();
                attachedView.showMerchants(merchants);
                // The tips footer goes in after showMerchants on each successful load, before
                // loading is hidden.
                attachedView.addTipsFooter();
                attachedView.hideLoading();
            }
        });
    }
}
