/*
 * Feeds a BaseListAdapter from a TestListModel and picks a header or a content row by each item's
 * type. Type 0 gets a TestHeardListItemView rendered by HeaderItemPresenter, and any other type
 * gets a TestListItemView rendered by ListItemPresenter. createItemView and createPresenter must
 * split the types the same way so that each view reaches a renderer of its own class.
 */
package app.sample.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.sample.view.TestHeardListItemView;
import com.braledor.traffic.cytebex.common.sample.view.TestListItemView;

import java.util.List;

import app.sample.list.item.HeaderItemPresenter;
import app.sample.list.item.ListItemPresenter;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

/**
 *
 * 使用列表数据对象作为适配器数据
 *
 */
public class ModelListAdapter
        extends BaseListAdapter<TestListModel.Item> {

    /**
     * Kept after construction because getItemViewType and getViewTypeCount read type data from the
     * model, not from the adapter's items.
     */
    private TestListModel model;

    public ModelListAdapter(TestListModel model) {
        this.model = model;
        if (model != null) {
            setItems(model.getDataList());
        }
    }

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        if (viewType == 0) {
            return new HeaderItemPresenter();
        }
        return new ListItemPresenter();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return TestHeardListItemView.inflate(parent);
        }
        return TestListItemView.inflate(parent);
    }

    /**
     * Returns the item's own type, and falls back to 1 (the content row) when there is no model or
     * no list. With ListPresenter's data, position 3 gives 0 and position 4 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (model == null) {
            return 1;
        }
        List<TestListModel.Item> list = model.getDataList();
        if (list == null) {
            return 1;
        }
        return list.get(position).getType();
    }

    /**
     * Comes from the model, so the model's count must cover every type that getItemViewType
     * returns; ListPresenter sets 2 for types 0 and 1.
     */
    @Override
    public int getViewTypeCount() {
        if (model == null) {
            return 1;
        }
        return model.getTypeCount();
    }
}
