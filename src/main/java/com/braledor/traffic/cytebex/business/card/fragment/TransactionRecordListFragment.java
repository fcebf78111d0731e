/*
 * Lets the user search card transaction records by keyword and an optional date range, and shows
 * them page by page in a pull-to-refresh list. Search clicks, pull-down refresh and load-more each
 * call the presenter's queryTransactions with the current keyword, dates and page number.
 * showRecords appends each page it is given to the shared records list that the adapter displays.
 * Search and refresh first empty that list and reset the page to 1, while load-more raises the
 * page only when rows are already shown. A text watcher keeps the keyword in step with the search
 * box, and two picker pop-ups set the dates.
 */
package com.braledor.traffic.cytebex.business.card.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import app.card.adapter.TransactionRecordAdapter;
import app.card.presenter.TransactionRecordPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.ToastHelper;
import app.common2.util.DateUtils;
import app.util2.UserCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionRecordListFragment extends BaseMvpFragment<TransactionRecordPresenter> {

    private TransactionRecordAdapter mAdapter;

    @BindView(R.id.card_transaction_record_list)
    public SwipePullDownRefresh mRefreshListView;
    @BindView(R.id.tv_data_tip)
    public TextView dataTip;
    @BindView(R.id.search_result)
    public LinearLayout searchResultLinearLayout;
    @BindView(R.id.search_button)
    public Button searchButton;
    @BindView(R.id.search_edit_text)
    public EditText searchEditText;
    @BindView(R.id.search_start_time)
    public TextView startTimeTextView;
    @BindView(R.id.search_end_time)
    public TextView endTimeTextView;

    private Date startDate;
    private Date endDate;

    /**
     * Single list owned by the fragment and handed to the adapter; pages are appended here, so it
     * must be cleared before a query that starts again at page 1.
     */
    private List<TransactionRecordListModel.TransactionRecordBean> records = new ArrayList<>();
    /**
     * One-based index of the most recently requested page.
     */
    private int pageNo = 1;
    /**
     * Mirrors the search box text through the watcher; it starts as an empty string rather than
     * null so equals can be called on it.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_transaction_record_list;
    }

    @Override
    public TransactionRecordPresenter createPresenter() {
        return new TransactionRecordPresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        mAdapter = new TransactionRecordAdapter();
        mAdapter.setItems(records);
        mRefreshListView.setAdapter(mAdapter);
        mRefreshListView.setListViewDivider(null);
        // The watcher must be attached before the cached card number is put into the box below, so
        // that setting that text also copies it into keyword.
        initSearchWatcher();
        searchButton.setOnClickListener(this::onSearchClick);
        initRefreshListener();
        if (UserCache.isCardIdValid()) {
            searchEditText.setText(UserCache.getCardId());
        }
        startTimeTextView.setOnClickListener(new DatePickerClickListener(getActivity(), this::onStartDateSet));
        endTimeTextView.setOnClickListener(new DatePickerClickListener(getActivity(), this::onEndDateSet));
    }

    private void clearRecords() {
        records.clear();
        // The adapter is notified at once so the emptied list is not drawn with old rows while the
        // next query is running.
        mAdapter.notifyDataSetChanged();
        pageNo = 1;
    }

    private boolean hasRecords() {
        return !records.isEmpty();
    }

    private void onSearchClick(View view) {
        clearRecords();
        // pageNo is 1 here because clearRecords has just reset it.
        presenter.queryTransactions(keyword, startDate, endDate, pageNo, true);
    }

    private void onStartDateSet(int year, int month, int day, String dateDesc) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a picked month of 3 becomes index 2 (March); hour,
        // minute and second stay at the current time of day.
        calendar.set(year, month - 1, day);
        startDate = calendar.getTime();
        startTimeTextView.setText(DateUtils.format(startDate));
    }

    private void onEndDateSet(int year, int month, int day, String dateDesc) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        endDate = calendar.getTime();
        endTimeTextView.setText(DateUtils.format(endDate));
    }

    public static class DatePickerClickListener implements View.OnClickListener {

        /**
         * Held weakly so the listener does not keep the activity alive; a click after the activity
         * has been collected does nothing.
         */
        public final WeakReference<Activity> activityRef;
        public final DatePickerPopWin.OnDatePickedListener listener;

        private DatePickerClickListener(Activity context, DatePickerPopWin.OnDatePickedListener listener) {
            activityRef = new WeakReference<>(context);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            Activity activity = activityRef.get();
            if (activity != null) {
                DatePickerPopWin.Builder picker = new DatePickerPopWin.Builder(activity, listener);
                picker
                        .textConfirm("确定")
                        .textCancel("取消")
                        .btnTextSize(16)
                        .viewTextSize(25)
                        .colorCancel(activity.getResources().getColor(R.color.color_666666))
                        .colorConfirm(activity.getResources().getColor(R.color.color_0054A6))
                        .build()
                        .showPopWin(activity);
            }
        }
    }

    private void initRefreshListener() {
        mRefreshListView.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {

            @Override
            public void onLoadMore() {
                // Loading more is allowed only after at least one page is showing, and only then
                // does the page number go up. Otherwise a toast is shown instead.
                if (hasRecords()) {
                    // With page 1 on screen, ++pageNo makes this request page 2 and leaves pageNo
                    // at 2 for the next load.
                    presenter.queryTransactions(keyword, startDate, endDate, ++pageNo, false);
                } else {
                    ToastHelper.showShortToast("没有更多数据了");
                    mRefreshListView.setLoading(false);
                }
            }

            @Override
            public void onRefresh() {
                // Refresh discards every loaded page and reloads from page 1 with the current
                // keyword and dates.
                clearRecords();
                presenter.queryTransactions(keyword, startDate, endDate, pageNo, false);
            }
        });
    }

    private void initSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Comparing against the previous keyword hides the result panel only on a real
                // change, not when the same text is set again.
                if (!keyword.equals(s.toString())) {
                    // 搜索词发生变化时隐藏搜索结果
                    searchResultLinearLayout.setVisibility(View.INVISIBLE);
                }
                keyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The result panel is always revealed; an empty page only switches the tip to the no-data text
     * and leaves any rows already shown, while a non-empty page is appended after them.
     */
    public void showRecords(List<TransactionRecordListModel.TransactionRecordBean> transactions) {
        searchResultLinearLayout.setVisibility(View.VISIBLE);
        if (transactions.isEmpty()) {
            dataTip.setText(R.string.transaction_no_data);
        } else {
            dataTip.setText(R.string.transaction_data);
            records.addAll(transactions);
            mAdapter.setItems(records);
            mAdapter.notifyDataSetChanged();
        }
    }

    public SwipePullDownRefresh getRefreshListView() {
        return mRefreshListView;
    }
}
