/*
 * Loads the physical card recharge records page by page into one LiveData list. refresh restarts
 * from page 1 with an empty list, and loadMore works out the next page from how many rows are
 * already shown. load appends each response to the list it started from, and total comes from the
 * latest response and decides whether more can be loaded.
 */
package app.client.core.base.business.travel.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardUseRecordListModel;
import com.braledor.traffic.cytebex.business.travel.model.EntityCardRechargeUseRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.util.ArrayList;
import java.util.List;

import app.transit.city.client.business.travel.api.TravelRecordApi;
import app.util.JsonRequestBuilder;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

/**
 * 实体卡充值使用记录（type 2），分页加载
 */
public class EntityCardRechargeUseRecordViewModel extends ViewModel {

    /**
     * Starts as an empty list so loadMore can read its size before any response arrives.
     */
    private final MutableLiveData<List<EntityCardRechargeUseRecordModel>> records = new MutableLiveData<>(new ArrayList<>());
    private final TravelRecordApi api = ApiService.create2(TravelRecordApi.class);
    private int page = 1;
    private int total;

    public MutableLiveData<List<EntityCardRechargeUseRecordModel>> getRecords() {
        return records;
    }

    public void refresh(Context context) {
        page = 1;
        load(context, new ArrayList<>());
    }

    public void loadMore(Context context) {
        List<EntityCardRechargeUseRecordModel> shown = records.getValue();
        // total is 0 until the first success, so calling loadMore before a refresh only shows the
        // no-more toast.
        if (shown.size() >= total) {
            ToastHelper.showShortToast("没有更多数据了");
            return;
        }
        // Page size is fixed at 20. For example, 40 rows shown gives 40 / 20 + 1 = page 3.
        page = shown.size() / 20 + 1;
        load(context, shown);
    }

    /**
     * context 须为 RxAppCompatActivity，请求随其销毁而取消
     */
    private void load(Context context, List<EntityCardRechargeUseRecordModel> shown) {
        JsonRequestBuilder body = new JsonRequestBuilder()
                .putInt("type", 2)
                .putInt("page", page)
                .putInt("pageSize", 20);
        ApiService.requestModelNoEvent(context, api.queryEntityCardUseRecords(body.toRequestBody()),
                new ApiCallback<ECitizenCardUseRecordListModel<EntityCardRechargeUseRecordModel>>() {
                    @Override
                    public void onSuccess(ECitizenCardUseRecordListModel<EntityCardRechargeUseRecordModel> data) {
                        total = data.getData().getTotal();
                        // Copies the earlier rows into a new list so observers receive a new
                        // instance rather than a mutated one.
                        List<EntityCardRechargeUseRecordModel> list = new ArrayList<>(shown);
                        list.addAll(data.getData().getRecords());
                        records.setValue(list);
                    }

                    @Override
                    public void onFailure(BaseHttpModel result) {
                        // On failure the shown list and total stay as they were.
                        ToastHelper.showShortToast(result.getMsg());
                    }
                });
    }
}
