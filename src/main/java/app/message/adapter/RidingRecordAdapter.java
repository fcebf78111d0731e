/*
 * Shows riding-record transactions in a list, pairing every row with the riding record item layout
 * and a new item holder regardless of view type; unlike the notification adapter, it needs no
 * outside reference.
 */
package app.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.business.message.view.RidingRecordItemLayout;

import app.cytebex.traffic.core.business.message.presenter.RidingRecordItemHolder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

/**
 * 骑行记录
 */

public class RidingRecordAdapter extends BaseListAdapter<RidingRecordModel.TransBean> {

    @Override
    public BaseViewRenderer<?, RidingRecordModel.TransBean> createPresenter(int viewType) {
        return new RidingRecordItemHolder();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return RidingRecordItemLayout.inflate(parent);
    }
}
