/*
 * Shows ListPresenter's generated data in a vertical RecyclerView with divider lines. The fragment
 * creates its presenter, then initViews finds the RecyclerView and asks the presenter to load. The
 * presenter calls back into showList, which wraps the model in a SingleTypeListAdapter.
 */
package app.sample.list.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.sample.model.TestListModel;

import app.sample.list.adapter.SingleTypeListAdapter;
import app.sample.list.item.ListPresenter;
import app.ui.base.BaseMvpFragment;

public class ListFragment extends BaseMvpFragment<ListPresenter> {

    private RecyclerView recyclerView;
    private ListView listView;
    private SingleTypeListAdapter adapter;

    /**
     * Own reference to the presenter built in createPresenter, used to start loading from
     * initViews.
     */
    private ListPresenter presenter2;

    @Override
    public int getLayoutId() {
        return R.layout.list_test;
    }

    @Override
    public void initViews(View container, Bundle savedInstanceState) {
        recyclerView = container.findViewById(R.id.rl_view);
        // Must come after the findViewById above, because loadData calls showList synchronously
        // and showList uses recyclerView.
        presenter2.loadData();
    }

    @Override
    public ListPresenter createPresenter() {
       return presenter2 = new ListPresenter();
    }

    /**
     * Each call builds a new adapter around the given model and sets a vertical layout manager
     * that matches the vertical divider.
     */
    public void showList(TestListModel model){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        SingleTypeListAdapter adapter = new SingleTypeListAdapter(model);
        recyclerView.setAdapter(adapter);
    }
}
