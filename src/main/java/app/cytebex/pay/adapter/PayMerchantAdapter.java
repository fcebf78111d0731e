/*
 * Binds merchant models to list rows with one row kind: every call, whatever the viewType, returns
 * a new merchant item binder or a freshly inflated merchant item layout.
 */
package app.cytebex.pay.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.business.pay.view.PayMerchantItemLayout;

import app.pay.manage.PayMerchantItemBinder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

public class PayMerchantAdapter extends BaseListAdapter<PayMerchantModel> {

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        return new PayMerchantItemBinder();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return PayMerchantItemLayout.inflate(parent);
    }
}
