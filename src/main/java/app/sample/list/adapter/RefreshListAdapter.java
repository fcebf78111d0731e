/*
 * Single-type adapter for the pull-to-refresh sample: every position, whatever its view type, gets
 * a TestRefreshItemLayout filled by RefreshItemPresenter. It takes no constructor arguments, so
 * its items arrive only through setItems or addItems from the caller, as RefreshFragment does.
 */
package app.sample.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.sample.view.TestRefreshItemLayout;

import app.sample.list.item.RefreshItemPresenter;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

/**
 *
 * 使用列表数据对象作为适配器数据
 *
 */
public class RefreshListAdapter
        extends BaseListAdapter<TestListModel.Item> {

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        return new RefreshItemPresenter();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return TestRefreshItemLayout.inflate(parent);
    }
}
