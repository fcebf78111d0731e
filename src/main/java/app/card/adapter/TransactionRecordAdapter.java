/*
 * Connects transaction records to list rows. The base adapter asks this class for a row view and a
 * binder. This adapter supplies the record item layout and a TransactionRecordItemBinder, whatever
 * the view type.
 */
package app.card.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;
import com.braledor.traffic.cytebex.business.card.view.TransactionRecordItemLayout;

import app.card.presenter.TransactionRecordItemBinder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

public class TransactionRecordAdapter extends BaseListAdapter<TransactionRecordListModel.TransactionRecordBean> {
    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        // A new binder is returned on every call, so binders share no state between rows.
        return new TransactionRecordItemBinder();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return TransactionRecordItemLayout.inflate(parent);
    }
}
