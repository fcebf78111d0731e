/*
 * Pull-to-refresh list that builds its own vertical RecyclerView as a child and passes page
 * results to a BaseQuickAdapter. setNewData and showErrorView end the refresh spinner and replace
 * the rows. addMoreData, addDataNoMore and loadMoreFailed report the load-more outcome. setAdapter
 * must come before any of these data methods.
 */
package app.lib.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 下拉刷新的列表：SwipeRefreshLayout 包含一个 RecyclerView，加载更多由 BaseQuickAdapter 处理
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void startRefresh() {
        setRefreshing(true);
    }

    @SuppressWarnings("unchecked")
    public void setNewData(List list) {
        // Stops the spinner before replacing the rows, whether the refresh came from a pull or
        // from startRefresh.
        setRefreshing(false);
        adapter.setNewData(list);
    }

    @SuppressWarnings("unchecked")
    public void addMoreData(List list) {
        adapter.addData(list);
        // loadMoreComplete lets the adapter ask for the next page, whereas addDataNoMore calls
        // loadMoreEnd to stop further requests.
        adapter.loadMoreComplete();
    }

    @SuppressWarnings("unchecked")
    public void addDataNoMore(List list) {
        adapter.addData(list);
        adapter.loadMoreEnd();
    }

    /**
     * 首页加载失败：清空列表
     */
    public void showErrorView() {
        setRefreshing(false);
        adapter.setNewData(null);
    }

    public void loadMoreFailed() {
        adapter.loadMoreFail();
    }
}
