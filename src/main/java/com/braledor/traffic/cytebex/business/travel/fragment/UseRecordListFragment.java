/*
 * Shows one kind of usage record, chosen by the type argument from newInstance, as a
 * pull-to-refresh list paged 20 at a time. It follows the same page and total bookkeeping as the
 * recharge list. Here load() also picks one of two endpoints by type and funnels both through one
 * generic callback into the shared records list. The adapter is handed that list once, before the
 * first refresh fills it.
 */
package com.braledor.traffic.cytebex.business.travel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardUseRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.UseRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import app.client.core.base.business.travel.adapter.EntityCardRechargeUseRecordAdapter;
import app.transit.city.client.business.travel.api.TravelRecordApi;
import app.ui.binding.FragmentRefreshBinding;
import app.util.JsonRequestBuilder;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * 乘车（type 1）或交通联合卡（type 3）使用记录列表
 */
public class UseRecordListFragment extends RxFragment implements SwipePullDownRefresh.OnRefreshLoadListener {

    /**
     * These values are sent as the request's type field and also choose the endpoint in load().
     */
    public static final int TYPE_RIDING = 1;
    public static final int TYPE_TRAVEL_UNION = 3;
    private static final String ARG_TYPE = "type";

    private final TravelRecordApi api = ApiService.create2(TravelRecordApi.class);
    private final List<UseRecordModel> records = new ArrayList<>();
    private final EntityCardRechargeUseRecordAdapter adapter = new EntityCardRechargeUseRecordAdapter();
    private SwipePullDownRefresh list;
    private int page = 1;
    private int total;

    public static UseRecordListFragment newInstance(int type) {
        UseRecordListFragment fragment = new UseRecordListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRefreshBinding binding = FragmentRefreshBinding.inflate(inflater, container, false);
        list = binding.pullDownRefresh;
        list.setAdapter(adapter);
        list.setListViewDivider(null);
        list.setRefreshListener(this);
        adapter.setData(records);
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        page = 1;
        records.clear();
        adapter.notifyDataSetChanged();
        load();
        list.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Another page is requested only while fewer records are held than the last reported
        // total. Before any success, total is 0, so only the toast shows.
        if (records.size() < total) {
            page++;
            load();
        } else {
            ToastHelper.showShortToast("没有更多数据了");
        }
        list.setLoading(false);
    }

    private void load() {
        // The type is read from the arguments on every load, so the fragment must come from
        // newInstance; requireArguments throws when no arguments were set.
        int type = requireArguments().getInt(ARG_TYPE);
        RequestBody body = new JsonRequestBuilder().putInt("type", type).putInt("page", page).putInt("pageSize", 20).toRequestBody();
        // Only TYPE_RIDING goes to the riding endpoint. Every other value, TYPE_TRAVEL_UNION
        // included, goes to the travel-union endpoint.
        if (type == TYPE_RIDING) {
            load(api.queryRidingUseRecords(body));
        } else {
            load(api.queryTravelUnionUseRecords(body));
        }
    }

    /**
     * Generic so both endpoints, whose record types differ, share one callback; a list of any
     * UseRecordModel subtype can be added to records.
     */
    private <T extends UseRecordModel> void load(Observable<ECitizenCardUseRecordListModel<T>> call) {
        ApiService.requestModelNoEvent(this, call, new ApiCallback<ECitizenCardUseRecordListModel<T>>() {
            @Override
            public void onSuccess(ECitizenCardUseRecordListModel<T> data) {
                total = data.getData().getTotal();
                records.addAll(data.getData().getRecords());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseHttpModel result) {
                // Stepping back lets the next load-more retry the failed page, and page 1 stays at
                // 1.
                if (page > 1) {
                    page--;
                }
                ToastHelper.showShortToast(result.getMsg());
            }
        });
    }
}
