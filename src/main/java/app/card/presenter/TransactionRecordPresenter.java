/*
 * Validates a transaction query, fetches one page of records through the model and pushes them
 * into the attached list fragment. Every path ends by stopping the pull-to-refresh indicator for
 * page 1 or the load-more indicator for later pages, so the list never stays spinning. Callbacks
 * check isAttached() first because the response can arrive after the view is gone.
 */
package app.card.presenter;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.fragment.TransactionRecordListFragment;
import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.card.model.TransactionRecordModel;
import app.card.model.TransactionRecordModelImpl;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

import java.util.Date;
import java.util.List;

public class TransactionRecordPresenter extends BasePresenter<TransactionRecordListFragment, TransactionRecordModel> {

    public TransactionRecordPresenter() {
        // The model is fixed to the concrete implementation, and every query goes through it.
        model = new TransactionRecordModelImpl();
    }

    /**
     * The page argument decides which indicator is stopped: 1 means a refresh, and any other value
     * means loading more. showLoading pairs the loading request with a later hideLoading.
     */
    public void queryTransactions(String cardId, Date startTime, Date endTime, final int page, final boolean showLoading) {
        // Each failed check shows a prompt, stops the list indicator and returns before any request.
        if (cardId == null || cardId.isEmpty()) {
            attachedView.showState(R.string.prompt_card_id_not_empty);
            stopRefreshing(page);
            return;
        }
        if (startTime == null) {
            attachedView.showState(R.string.prompt_start_time_not_null);
            stopRefreshing(page);
            return;
        }
        if (endTime == null) {
            attachedView.showState(R.string.prompt_end_time_not_null);
            stopRefreshing(page);
            return;
        }
        if (endTime.before(startTime)) {
            attachedView.showState(R.string.prompt_end_time_before_start_time);
            stopRefreshing(page);
            return;
        }
        // Only when showLoading is true is the loading string sent to the view, and the callbacks
        // call hideLoading under that same condition.
        if (showLoading) {
            attachedView.setRequestCode(R.string.is_loading_now);
        }
        // The page size is fixed at 20 records per request.
        model.queryRecords(attachedView, cardId, startTime, endTime, page, 20, new ApiCallback<TransactionRecordListModel>() {
            @Override
            public void onSuccess(TransactionRecordListModel data) {
                if (!isAttached()) {
                    return;
                }
                if (showLoading) {
                    attachedView.hideLoading();
                }
                // A response without a data section shows a toast and stops the indicator without
                // changing the list.
                TransactionRecordListModel.DataBean dataBean = data.getData();
                if (dataBean == null) {
                    ToastHelper.showShortToast("数据为null");
                    stopRefreshing(page);
                    return;
                }
                List<TransactionRecordListModel.TransactionRecordBean> list = dataBean.getRecords();
                // The list goes to the view exactly as received, whatever its size.
                attachedView.showRecords(list);
                // This is the same page-based indicator choice that stopRefreshing makes.
                if (page == 1) {
                    attachedView.getRefreshListView().setRefreshing(false);
                } else {
                    attachedView.getRefreshListView().setLoading(false);
                }
            }

            @Override
            public void onFailure(BaseHttpModel result) {
                if (!isAttached()) {
                    return;
                }
                if (showLoading) {
                    attachedView.hideLoading();
                }
                // The failure toast shows the message from the server's base response.
                ToastHelper.showShortToast(result.getMsg());
                if (page == 1) {
                    attachedView.getRefreshListView().setRefreshing(false);
                } else {
                    attachedView.getRefreshListView().setLoading(false);
                }
            }
        });
    }

    /**
     * For page 1 the refresh indicator stops, and for any other page (for example 2) the load-more
     * indicator stops.
     */
    private void stopRefreshing(int page) {
        if (page == 1) {
            attachedView.getRefreshListView().setRefreshing(false);
        } else {
            attachedView.getRefreshListView().setLoading(false);
        }
    }
}
