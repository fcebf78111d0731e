/*
 * Makes the same header and content split as ModelListAdapter, but on the RecyclerView-based
 * BaseRecyclerAdapter. Items of type 0 become a TestHeardListItemView with HeaderItemPresenter,
 * and the rest become a TestListItemView with ListItemPresenter. No view type count is overridden
 * here; each type is read straight from its item.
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
import app.ui.adapter2.BaseRecyclerAdapter;
import ui.mvp.base.BaseViewRenderer;

public class SingleTypeListAdapter
        extends BaseRecyclerAdapter<TestListModel.Item> {

    private TestListModel model;


    /**
     * A null model leaves the adapter without items, and getItemViewType then reports 1 for any
     * position.
     */
    public SingleTypeListAdapter(TestListModel model) {
        this.model = model;
        if (model != null) {
            setItems(model.getDataList());
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return TestHeardListItemView.inflate(parent);
        }
        return TestListItemView.inflate(parent);
    }

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        if (viewType == 0) {
            return new HeaderItemPresenter();
        }
        return new ListItemPresenter();
    }

    /**
     * Reads the type from the model's list rather than from the adapter's items, so both must hold
     * the same list in the same order. ListFragment passes ListPresenter's list, where positions
     * 0, 3, 8 and 17 give 0.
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

}
