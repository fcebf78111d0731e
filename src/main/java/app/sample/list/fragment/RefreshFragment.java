/*
 * Pull-to-refresh sample that fills a SwipePullDownRefresh with 13 titled rows through
 * RefreshListAdapter and enables both pull directions. A pull down shows a toast, logs the thread
 * name and ends the refresh at once. A pull up builds ten more rows and, after two seconds,
 * appends them, redraws the list and clears the loading state.
 */
package app.sample.list.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.sample.model.TestListModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import app.sample.list.adapter.RefreshListAdapter;
import app.ui.base.BaseMvpFragment;
import app.util.LogUtils;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RefreshFragment extends BaseMvpFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initViews(View container, Bundle savedInstanceState) {

        SwipePullDownRefresh refreshLayout = container.findViewById(R.id.list);
        TestListModel model = new TestListModel();
        List<TestListModel.Item> list = new ArrayList<>();
        // Rows 0 to 12 are titled with their index; their type stays at its default, which
        // RefreshListAdapter ignores.
        for (int i = 0; i < 13; i++) {
            TestListModel.Item item = new TestListModel().new Item();
            item.setTitle("加载更多" + i);
            list.add(item);
        }
        model.setDataList(list);
        // The adapter receives the same list object that the model holds.
        RefreshListAdapter adapter = new RefreshListAdapter();
        adapter.setItems(list);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setMode(SwipePullDownRefresh.MODE_BOTH);
        refreshLayout.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                ToastHelper.showShortToast("DOWN");
                LogUtils.logDebug("TestRefreshFragmentDOWN", Thread.currentThread().getName());
                // Reset immediately, since this branch loads nothing.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                ToastHelper.showShortToast("aalaalUP");
                LogUtils.logDebug("TestRefreshFragmentDOWN", Thread.currentThread().getName());

                TestListModel model = new TestListModel();
                List<TestListModel.Item> list = new ArrayList<>();
                // Indices 14 to 23 give ten rows; index 13 is never used, so the titles jump from
                // 12 to 14.
                for (int i = 14; i < 24; i++) {
                    TestListModel.Item item = new TestListModel().new Item();
                    item.setTitle("加载更多" + i);
                    list.add(item);
                }
                // new Handler() binds to the looper of the thread running onLoadMore, so the
                // Runnable runs on that thread after 2000 ms.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Appends the rows, notifies so they show, and then clears the loading
                        // flag; adapter, list and refreshLayout are captured from the enclosing
                        // scopes.
                        adapter.addItems(list);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setLoading(false);
                    }
                }, 2000);
            }
        });
    }

}
