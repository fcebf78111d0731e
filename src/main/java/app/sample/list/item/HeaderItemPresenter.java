/*
 * Renders a header row: it writes the item's title into the TestHeardListItemView's title view and
 * makes a tap on the row show a short "heard" toast.
 */
package app.sample.list.item;

import android.view.View;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.sample.view.TestHeardListItemView;

import app.util.ToastHelper;
import ui.mvp.base.BaseViewRenderer;

/**
 *
 * 每个列表对应的视图渲染器
 *
 */
public class HeaderItemPresenter extends BaseViewRenderer<TestHeardListItemView, TestListModel.Item> {

    @Override
    public void render(TestHeardListItemView view, TestListModel.Item data) {
        view.getTitle().setText(data.getTitle());
        // A new listener is set on every render and replaces the one left from the view's previous
        // item when the view is reused.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastHelper.showShortToast("heard");
            }
        });
    }
}
