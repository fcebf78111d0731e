/*
 * Defines the model contract that the transaction record presenter calls to fetch one page of a
 * card's records. Results are delivered to the given callback.
 */
package app.card.model;

import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;

import net.ellazo.ApiCallback;
import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

import java.util.Date;

public interface TransactionRecordModel extends PresenterModel {
    /**
     * The view argument is handed on to the request helper together with the callback.
     */
    void queryRecords(MvpView mvpView,
                      String cardId,
                      Date startDate,
                      Date endDate,
                      int page,
                      int pageSize,
                      ApiCallback<TransactionRecordListModel> dataCallback);
}
