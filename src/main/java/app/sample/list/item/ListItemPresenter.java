/*
 * Renders a content row: it copies the item's title into the TestListItemView's title and sets a
 * click listener that shows a short "content" toast.
 */
package app.sample.list.item;

import android.view.View;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.sample.view.TestListItemView;

import app.util.ToastHelper;
import ui.mvp.base.BaseViewRenderer;

/**
 *
 * 每个列表对应的视图渲染器
 *
 */
public class ListItemPresenter extends BaseViewRenderer<TestListItemView, TestListModel.Item> {

    @Override
    public void render(TestListItemView view, TestListModel.Item data) {
        view.getTitle().setText(data.getTitle());
        // Set again on every render; the toast text is fixed, so the listener does not depend on
        // which item is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastHelper.showShortToast("content");
            }
        });
    }
}
