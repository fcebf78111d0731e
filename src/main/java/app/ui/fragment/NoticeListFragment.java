/*
 * Shows announcements in the same pull-to-refresh layout as the news list. NoticePresenter is
 * asked for page 0 on first load and pull-down and page 1 on pull-up; each result is appended by
 * addNotices, which also updates the empty view. Pull-down empties the list first, so the returned
 * page replaces the old rows.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;
import com.braledor.traffic.cytebex.business.account.view.MainNoticeItemLayout;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import app.account.citycard.MainNoticeItemBinder;
import app.account.citycard.NoticePresenter;
import app.ui.adapter2.BaseListAdapter;
import app.ui.base.BaseMvpFragment;
import ui.mvp.base.BaseViewRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告通知列表：下拉刷新第一页，上拉加载下一页
 */
public class NoticeListFragment extends BaseMvpFragment<NoticePresenter> {

    private SwipePullDownRefresh refreshLayout;
    private TextView noData;
    private final List<MainNoticesModel.Data.AnnouncementsBean> notices = new ArrayList<>();
    private final BaseListAdapter<MainNoticesModel.Data.AnnouncementsBean> adapter = new BaseListAdapter<MainNoticesModel.Data.AnnouncementsBean>() {
        @Override
        public BaseViewRenderer createPresenter(int viewType) {
            return new MainNoticeItemBinder();
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return MainNoticeItemLayout.inflate(parent);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.news_list);
        noData = view.findViewById(R.id.tv_no_data);
        // The adapter keeps a reference to notices, so clearing or appending here changes the
        // display once notified.
        adapter.setItems(notices);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // 刷新时先清空，第一页替换原有数据
                notices.clear();
                // Notified before the request so the ListView never shows rows from a list that
                // has been cleared.
                adapter.notifyDataSetChanged();
                presenter.loadNotices(0);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                // The argument is a fixed 1; any paging beyond that is up to NoticePresenter.
                presenter.loadNotices(1);
                refreshLayout.setLoading(false);
            }
        });
        presenter.loadNotices(0);
    }

    /**
     * Lets callers outside this fragment drive its refreshing or loading state.
     */
    public SwipePullDownRefresh getRefreshLayout() {
        return refreshLayout;
    }

    public void addNotices(List<MainNoticesModel.Data.AnnouncementsBean> list) {
        notices.addAll(list);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void updateEmptyView() {
        // Visible only while the list is empty, so a refresh whose page comes back empty shows the
        // no-data text again.
        noData.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
