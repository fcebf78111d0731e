/*
 * Base view model for a paged list shown in a SwipeRefreshView. setRefreshView wires the view and
 * adapter, hooks pull-to-refresh to refreshListData and load-more to requestListData, and loads
 * page 1. Subclasses build the adapter in setAdapter and issue the request in requestListData,
 * subscribing with getPageRequestObserver, which sends a "0000" result to pageRequestSuccess and
 * anything else to pageRequestFailed. mCurrentPage is the page to request next: it is reset to 1
 * on refresh and advanced only on success.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Context;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.log.Logger;
import app.common2.util.NetworkUtils;
import app.ui.BaseView;
import app.lib.core.ui.BaseViewModel;
import app.lib.core.ui.widget.SwipeRefreshView;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

public abstract class ZListViewModel<A extends BaseQuickAdapter, N extends BaseView> extends BaseViewModel<N> {

    /**
     * 列表刷新控件
     */
    public SwipeRefreshView mSwipeView;
    /**
     * 当前页码
     */
    public int mCurrentPage = 1;
    /**
     * 页面条数
     */
    public int mPageSize = 20;

    /**
     * 适配器
     */
    public A mAdapter;

    public ZListViewModel(Context context) {
        super(context);
    }

    /**
     * 设置adapter
     */
    public abstract void setAdapter();

    /**
     * 设置刷新控件
     *
     * @param refreshView the refresh view
     */
    public void setRefreshView(SwipeRefreshView refreshView) {
        this.mSwipeView = refreshView;
        // setAdapter must assign mAdapter, since the next lines pass it to the view and attach the
        // load-more listener to it.
        setAdapter();
        mSwipeView.setAdapter(this.mAdapter);
        // 刷新监听
        mSwipeView.setRefreshListListener(this::refreshListData);
        // 加载监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestListData();
            }
        }, mSwipeView.getRecyclerView());
        mCurrentPage = 1;
        mSwipeView.setRefreshing(true);
        requestListData();
    }

    /**
     * 重新刷新列表数据
     */
    public void refreshListData() {
        mSwipeView.startRefresh();
        mCurrentPage = 1;
        requestListData();
    }

    /**
     * 请求列表数据
     */
    public abstract void requestListData();

    /**
     * 获取分页数据观察者
     */
    public <T> Observer<BaseHttpModel<List<T>>> getPageRequestObserver() {
        return new Observer<BaseHttpModel<List<T>>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseHttpModel<List<T>> homeListBaseEntity) {
                // Any result code other than "0000" becomes an error carrying the server message,
                // so server and transport errors share the same failure path.
                if (homeListBaseEntity.getResult().equals("0000")) {
                    pageRequestSuccess(homeListBaseEntity.getData());
                } else {
                    onError(new Throwable(homeListBaseEntity.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                pageRequestFailed();
                // The toast appears only when the device is offline; other errors only update the
                // list view and are logged.
                if (!NetworkUtils.isConnected(mSwipeView.getContext().getApplicationContext())) {
                    Toast.makeText(mSwipeView.getContext().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                e.printStackTrace();
                Logger.logDebug(e.getMessage());
            }
        };

    }

    /**
     * 分页数据请求成功
     *
     * @param list 请求成功的数据
     */
    public void pageRequestSuccess(List list) {
        // Example with mPageSize 20: page 1 replaces the data whatever its size; a later page of 7
        // items is appended and marks the list complete, while 20 items are appended and keep
        // load-more on.
        if (mCurrentPage == 1) {
            mSwipeView.setNewData(list);
        } else {
            if (list.size() < mPageSize) {
                mSwipeView.addDataNoMore(list);
            } else {
                mSwipeView.addMoreData(list);
            }
        }
        // Advanced only on success, so a failed load-more leaves it unchanged and the retry asks
        // for the same page again.
        mCurrentPage++;
    }

    /**
     * 分页数据请求失败
     */
    public void pageRequestFailed() {
        // On page 1 the error view replaces the list; on later pages only the load-more footer
        // shows the failure.
        if (mCurrentPage == 1) {
            mSwipeView.showErrorView();
        } else {
            mSwipeView.loadMoreFailed();
        }
    }

    @Override
    public void onDestroy() {
        // The view reference is dropped before the base teardown, so the view model holds no view
        // after destroy.
        mSwipeView = null;
        super.onDestroy();
    }
}
