package app.pay.manage;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeRecordFragment;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.cytebex.pay.api.RechargeApiImpl;
import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;
import app.util.ToastHelper;

import java.util.List;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordFragment,RechargeApiImpl> {
    //总条数
    private int totalCount;
    /**
     * Each presenter builds its own API model rather than receiving one.
     */
    public RechargeRecordPresenter() {
        super();
        model = new RechargeApiImpl();
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 加载数据
     * @param pageIndex 分页页码
     */
    public void loadRecords(int pageIndex) {
        // The loading state is set before the request; both callbacks clear it, but only while the
        // view is still attached.
        attachedView.setRequestCode(R.string.is_loading_now);
        // Page size is fixed at 10, so pageIndex refers to pages
        // of 10 records.
        model.queryRechargeList(attachedView, pageIndex, 10, new ApiCallback<RechargeRecordModel>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                // The view may have been detached while the request was in flight; touching it
                // then is skipped, and no error is shown.
                if (!isAttached()) return;
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(RechargeRecordModel nowModel) {
                if (!isAttached()) return;
                attachedView.hideLoading();
                RechargeRecordModel.Data data = nowModel.getData();
                // Missing data shows a toast and leaves totalCount and the current list unchanged.
                if (data == null) {
                    ToastHelper.showShortToastRes(R.string.recharge_data_is_null);
                    return;
                }
                // totalCount keeps the last successful value; it is read through getTotalCount to
                // decide on further paging.
                totalCount = data.getTotal();
                List<RechargeRecordModel.Data.TransBean> records = data.getTrans();

                attachedView.appendRecords(records);
            }
        });
    }
}
