/*
 * Shows recharge records as a pull-to-refresh list that loads 20 records per page and opens the
 * details screen for a tapped row. The first refresh runs as soon as the view is created. A
 * refresh resets to page 1 and clears the list. Load-more asks for the next page only while fewer
 * records are held than the server-reported total. The request callbacks append to the shared
 * records list and overwrite total, and RecordAdapter draws its rows from that list.
 */
package com.braledor.traffic.cytebex.business.travel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardRechargeRecordDetailsActivity;
import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardRechargeRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardRechargeRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import app.common2.util.DateUtils;
import app.transit.city.client.business.travel.api.TravelRecordApi;
import app.ui.binding.FragmentRefreshBinding;
import app.ui.binding.ItemCitizenCardRecordBinding;
import app.util.FormatUtils;
import app.util.JsonRequestBuilder;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

/**
 * 电子市民卡充值记录列表，点击进入充值详情
 */
public class ECitizenCardRechargeRecordListFragment extends RxFragment implements SwipePullDownRefresh.OnRefreshLoadListener {

    private final TravelRecordApi api = ApiService.create2(TravelRecordApi.class);
    private final List<ECitizenCardRechargeRecordModel> records = new ArrayList<>();
    private final RecordAdapter adapter = new RecordAdapter();
    private SwipePullDownRefresh list;
    /**
     * Page number of the latest request, starting at 1. onLoadMore moves it forward and a failed
     * load moves it back.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then only shows the
     * no-more toast.
     */
    private int total;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRefreshBinding binding = FragmentRefreshBinding.inflate(inflater, container, false);
        list = binding.pullDownRefresh;
        list.setAdapter(adapter);
        list.setListViewDivider(null);
        list.setRefreshListener(this);
        // onRefresh uses list and adapter, so both must be wired up before this first request.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        page = 1;
        records.clear();
        adapter.notifyDataSetChanged();
        load();
        // The refresh indicator is cleared as soon as the request is issued, not when the response
        // arrives.
        list.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Example with total 45: pages 1 and 2 bring 40 records, so page 3 is requested. After
        // that, 45 is not below 45 and the toast shows instead.
        if (records.size() < total) {
            page++;
            load();
        } else {
            ToastHelper.showShortToast("没有更多数据了");
        }
        list.setLoading(false);
    }

    private void load() {
        JsonRequestBuilder body = new JsonRequestBuilder().putInt("page", page).putInt("pageSize", 20);
        ApiService.requestModelNoEvent(this, api.queryRechargeRecords(body.toRequestBody()), new ApiCallback<ECitizenCardRechargeRecordListModel>() {
            @Override
            public void onSuccess(ECitizenCardRechargeRecordListModel data) {
                // Every response overwrites total, so the latest response decides when load-more
                // stops.
                total = data.getData().getTotal();
                records.addAll(data.getData().getRecords());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseHttpModel result) {
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastHelper.showShortToast(result.getMsg());
            }
        });
    }

    private class RecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public ECitizenCardRechargeRecordModel getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCitizenCardRecordBinding binding = convertView == null
                    ? ItemCitizenCardRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemCitizenCardRecordBinding.bind(convertView);
            ECitizenCardRechargeRecordModel record = getItem(position);
            // Types 1 and 2 each pick their own label. Any other value, 0 included, falls back to
            // the generic label.
            int paymentType = record.paymentType() == 1 ? R.string.payment_type_we_chat
                    : record.paymentType() == 2 ? R.string.payment_type_union_pay : R.string.payment_type_other;
            binding.title.setText(paymentType);
            binding.amount.setText(FormatUtils.getStringFormatted(R.string.recharge_record_recharge, FormatUtils.formatCents(record.amount())));
            binding.status.setText(FormatUtils.formatCardNumber(record.cardNumber()));
            binding.time.setText(DateUtils.formatDate(record.rechargeTime()));
            // The listener captures this row's record, and rebinding a recycled row replaces it,
            // so a tap always opens the record currently shown.
            binding.getRoot().setOnClickListener(v -> ECitizenCardRechargeRecordDetailsActivity.Launcher.start(v.getContext(), record));
            return binding.getRoot();
        }
    }
}
