/*
 * Renders the TransBean entries nested under the recharge record model's Data, not the model
 * itself, so callers must unpack the response before filling the list; every row uses the recharge
 * record binder and layout.
 */
package app.cytebex.pay.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.business.pay.view.RechargeRecordItemLayout;

import app.pay.manage.RechargeRecordBinder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

public class RechargeRecordAdapter extends BaseListAdapter<RechargeRecordModel.Data.TransBean> {

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        return new RechargeRecordBinder();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return RechargeRecordItemLayout.inflate(parent);
    }
}
