/*
 * Renders recharge card record models with a single row kind, ignoring viewType; each row gets a
 * new recharge transaction binder and an inflated transaction record item layout rather than
 * card-specific ones.
 */
package app.cytebex.pay.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.pay.model.RechargeCardRecordModel;
import com.braledor.traffic.cytebex.business.pay.view.RechargeTransactionRecordItemLayout;

import app.pay.manage.RechargeTransactionBinder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

public class RechargeCardRecordAdapter extends BaseListAdapter<RechargeCardRecordModel> {

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        return new RechargeTransactionBinder();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return RechargeTransactionRecordItemLayout.inflate(parent);
    }
}
