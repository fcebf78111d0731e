/*
 * Fills each refresh row's pay-mode text view with the item's title.
 */
package app.sample.list.item;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.sample.view.TestRefreshItemLayout;

import app.util.ToastHelper;
import ui.mvp.base.BaseViewRenderer;

/**
 *
 * 每个列表对应的视图渲染器
 *
 */
public class RefreshItemPresenter extends BaseViewRenderer<TestRefreshItemLayout, TestListModel.Item> {

    @Override
    public void render(TestRefreshItemLayout view, TestListModel.Item data) {

        // A null view or a null item shows a "view is null" toast and skips rendering instead of
        // throwing; the toast is the same in both cases.
        if (view == null || data == null) {
            ToastHelper.showShortToast("view is null");
            return;
        }

        view.getPayMode().setText(data.getTitle());
    }
}
