/*
 * Shows the recharge history as a paged list with pull-to-refresh and load-more.
 * RechargeRecordPresenter loads a page number, and appendRecords adds each delivered page to
 * records, the same list the adapter displays. Pull-to-refresh, refund events and write-card
 * success events all clear the list and reload from page 1. Load-more asks for the next page only
 * while fewer rows are held than the presenter's total count.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.cytebex.pay.adapter.RechargeRecordAdapter;
import app.pay.manage.RechargeRecordPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFragment extends BaseMvpFragment<RechargeRecordPresenter> {
    @BindView(R.id.recharge_record_list)
    public SwipePullDownRefresh mRefreshListView;
    @BindView(R.id.tv_no_data)
    public TextView mNoData;

    private RechargeRecordAdapter adapter;
    /**
     * The adapter is given this same list instance, so clearing or extending it changes what the
     * list shows once the adapter is notified.
     */
    private List<RechargeRecordModel.Data.TransBean> records = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int pageNo = 1;

    /**
     * Example: 20 rows held with a total of 45 gives true, 45 of 45 gives false. An empty list
     * also gives false, so load-more on an empty screen only shows the no-more-data toast.
     */
    private boolean hasMoreData() {
        return records != null &&
                !records.isEmpty() && records.size() < presenter.getTotalCount();
    }

    private void setupRefresh() {
        mRefreshListView.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {
            @Override
            public void onLoadMore() {
                if (hasMoreData()) {
                    // pageNo advances before the request, so the next load-more asks for the page
                    // after it.
                    presenter.loadRecords(++pageNo);
                } else {
                    ToastHelper.showShortToastRes(R.string.no_more_data);
                }
                // The loading indicator is cleared right after the request is issued, without
                // waiting for the result.
                mRefreshListView.setLoading(false);
            }

            @Override
            public void onRefresh() {
                // Rows are cleared and the adapter notified first, so the old rows disappear
                // before page 1 is requested.
                records.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                presenter.loadRecords(pageNo);
                mRefreshListView.setRefreshing(false);
            }
        });
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        adapter = new RechargeRecordAdapter();
        adapter.setItems(records);
        mRefreshListView.setAdapter(adapter);
        mRefreshListView.setListViewDivider(null);

        // The first page is requested before the refresh listener is attached.
        presenter.loadRecords(pageNo);

        setupRefresh();
    }

    @Override
    public RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_record_list;
    }

    public void appendRecords(List<RechargeRecordModel.Data.TransBean> model) {
        // An empty page shows the no-data label, even when earlier pages are still listed, and
        // leaves records unchanged.
        if (model.isEmpty()) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
            records.addAll(model);
            // Passes the same list back to the adapter; the notify call is what redraws the rows.
            adapter.setItems(records);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is detached before the fragment is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refund_notify")
            }
    )
    public void refundNotify(String orderId) {
        // Resets to page 1 as a pull-to-refresh does. The adapter is notified again in
        // appendRecords once results arrive.
        records.clear();
        presenter.loadRecords(pageNo = 1);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("write_card_success_notify")
            }
    )
    public void writeCardSuccessNotify(String message) {
        // A successful card write changes the history, so the list reloads from page 1.
        records.clear();
        presenter.loadRecords(pageNo = 1);
    }
}
