/*
 * Pages through the user's riding records for RidingRecordFragment, asking for 20 per request.
 * Each successful response appends its transactions to the fragment's list. It also stores the
 * server's total, which the fragment reads through getTotalCount to know how many records exist.
 */
package app.cytebex.traffic.core.business.message.presenter;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordFragment;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.message.api.RidingRecordRepository;
import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;
import app.util.ToastHelper;

import java.util.List;

public class RidingRecordPresenter extends BasePresenter<RidingRecordFragment, RidingRecordRepository> {

    /**
     * Total from the latest successful page; it stays 0 until one arrives and is overwritten by
     * each later page.
     */
    private int totalCount;

    public RidingRecordPresenter() {
        this.model = new RidingRecordRepository();
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Unlike its callbacks, this does not check isAttached, so a view must be attached when it is
     * called. The page number and the page size of 20 are sent as decimal strings.
     */
    public void loadRecords(int page) {
        attachedView.showLoadingRes(R.string.is_loading_now);
        model.queryRidingRecords(page + "", "20", attachedView, new ApiCallback<RidingRecordModel>() {

            @Override
            public void onFailure(BaseHttpModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(RidingRecordModel data) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();
                RidingRecordModel.DataBean dataBean = data.getData();
                // A response without a data section shows a toast and leaves both totalCount and
                // the list unchanged.
                if (dataBean == null) {
                    ToastHelper.showShortToast("");
                    return;
                }
                totalCount=dataBean.getTotal();
                List<RidingRecordModel.TransBean> list= dataBean.getTrans();
                // The list is passed through as received, without a null check.
                attachedView.appendRecords(list);
            }

        });
    }

}
