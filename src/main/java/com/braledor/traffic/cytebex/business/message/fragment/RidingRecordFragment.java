/*
 * Shows a paged list of riding records that can be pulled to refresh and extended by loading more.
 * The presenter fetches a page through loadRecords, and appendRecords adds each returned page to
 * the records list shared with the adapter. The page counter starts at 1 and rises on each
 * load-more while the list is shorter than the presenter's total. It returns to 1 on a pull
 * refresh or on any receiveServerMsg bus event, and both of these clear the list first.
 */
package com.braledor.traffic.cytebex.business.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.base.BaseMvpFragment;
import app.message.adapter.RidingRecordAdapter;
import app.cytebex.traffic.core.business.message.presenter.RidingRecordPresenter;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘车记录
 */
public class RidingRecordFragment extends BaseMvpFragment<RidingRecordPresenter> {

    @BindView(R.id.recharge_record_list)
    public SwipePullDownRefresh mRefreshListView;
    @BindView(R.id.tv_no_data)
    public TextView mNoData;
    private List<RidingRecordModel.TransBean> records = new ArrayList<>();
    private RidingRecordAdapter adapter;
    private int page = 1;

    private boolean hasMoreRecords() {
        // More pages exist only when at least one record is loaded and fewer than the total are
        // held: 20 loaded of 45 gives true, and an empty list gives false even when the total is
        // larger.
        return null != records && !records.isEmpty() && records.size() < presenter.getTotalCount();
    }

    private void setupRefresh() {
        mRefreshListView.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the reload keeps stale rows from showing while the
                // first page is fetched again.
                records.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.loadRecords(page);
                // The spinner stops as soon as the request is issued, not when its data arrives.
                mRefreshListView.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                // The page number goes up only when the next page is requested, and a refresh
                // resets it.
                if (hasMoreRecords()) {
                    presenter.loadRecords(++page);
                } else {
                    ToastHelper.showShortToast("没有更多数据了");
                }
                mRefreshListView.setLoading(false);
            }
        });
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        adapter = new RidingRecordAdapter();
        adapter.setItems(records);
        mRefreshListView.setAdapter(adapter);
        presenter.loadRecords(page);
        setupRefresh();
    }

    @Override
    public RidingRecordPresenter createPresenter() {
        return new RidingRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_record_list;
    }

    public void appendRecords(List<RidingRecordModel.TransBean> records) {
        // An empty result shows the no-data view and changes nothing else; a non-empty one hides
        // it and appends the page after the rows already loaded.
        if (records.isEmpty()) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
            this.records.addAll(records);
            adapter.setItems(this.records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class runs its own destroy steps.
        presenter.detachView();
        super.onDestroy();

    }


    /**
     * 接收服务器的数据
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("receiveServerMsg")})
    public void receiveRepayResult(Object obj) {
        // Any non-null event with this tag reloads from page 1, whatever its content; a fragment
        // with no activity ignores it.
        if (obj == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        //刷新数据
        records.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.loadRecords(page);
    }
}
