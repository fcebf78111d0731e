/*
 * Shows news in a pull-to-refresh ListView. initViews reads the device's ANDROID_ID, binds the
 * adapter to the news list and asks MainPresenter for news with "0" on first load and pull-down
 * and "1" on pull-up; results come back through addNews, which appends. Each item's image style
 * picks one of two layouts and renderers.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.view.MainNewsItemLayout;
import com.braledor.traffic.cytebex.business.account.view.MainNewsOneImageItemLayout;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import app.account.citycard.MainNewsItemBinder;
import app.account.citycard.MainNewsOneImageItemBinder;
import app.account.citycard.MainPresenter;
import app.ui.adapter2.BaseListAdapter;
import app.ui.base.BaseMvpFragment;
import ui.mvp.base.BaseViewRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表：一至两张图的新闻用单图条目，其余用三图条目；上拉或下拉都接着上次的位置取新闻
 */
public class NewsListFragment extends BaseMvpFragment<MainPresenter> {

    private SwipePullDownRefresh refreshLayout;
    private TextView noData;
    private String deviceId;
    /**
     * The adapter holds this same list, so appending here in addNews is what the ListView shows.
     */
    private final List<MainNewsModel.ListNewsBean> news = new ArrayList<>();
    private final BaseListAdapter<MainNewsModel.ListNewsBean> adapter = new BaseListAdapter<MainNewsModel.ListNewsBean>() {
        @Override
        public int getViewTypeCount() {
            // With two view types, getItemViewType must return 0 or 1 for ListView's recycling.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The type is the item's imgStyle as is; 1 selects the single-image layout and
            // renderer, any other value the default pair.
            return getItem(position).getImgStyle();
        }

        @Override
        public BaseViewRenderer createPresenter(int viewType) {
            return viewType == 1 ? new MainNewsOneImageItemBinder() : new MainNewsItemBinder();
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return viewType == 1 ? MainNewsOneImageItemLayout.inflate(parent) : MainNewsItemLayout.inflate(parent);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @SuppressLint("HardwareIds")
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.news_list);
        noData = view.findViewById(R.id.tv_no_data);
        // Read once per view creation and sent with every news request.
        deviceId = Settings.Secure.getString(view.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        adapter.setItems(news);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(new SwipePullDownRefresh.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh does not clear news, so whatever "0" returns is appended after the rows
                // already shown.
                presenter.loadNews(deviceId, "0");
                // The spinner stops right after the request starts, not when news arrives; the
                // same holds for loading below.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                presenter.loadNews(deviceId, "1");
                refreshLayout.setLoading(false);
            }
        });
        presenter.loadNews(deviceId, "0");
    }

    public void addNews(List<MainNewsModel.ListNewsBean> list) {
        news.addAll(list);
        adapter.notifyDataSetChanged();
        // Only ever hides the empty view, even when list is empty.
        noData.setVisibility(View.GONE);
    }
}
