/*
 * Turns a record query into a JSON body, sends it through the Retrofit transaction API and hands
 * the resulting Observable to the shared request helper. The helper delivers the outcome to the
 * caller's callback.
 */
package app.card.model;

import com.braledor.traffic.cytebex.business.card.model.TransactionRecordListModel;

import app.card.api.TransactionRecordApi;
import app.util3.DateFormatKt;
import app.util.JsonRequestBuilder;
import okhttp3.RequestBody;
import rx.Observable;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.MvpView;

import java.util.Date;

/**
 * 查询交易记录
 */
public class TransactionRecordModelImpl implements TransactionRecordModel{

    private TransactionRecordApi api;

    public TransactionRecordModelImpl() {
        // The API proxy is created once per model instance and reused for every query.
        api = ApiService.create2(TransactionRecordApi.class);
    }

    @Override
    public void queryRecords(MvpView mvpView, String cardId, Date startDate, Date endDate, int page, int pageSize, ApiCallback<TransactionRecordListModel> dataCallback) {
        JsonRequestBuilder builder = new JsonRequestBuilder();
        // Both dates are formatted as eight-digit year-month-day strings with no time part, so
        // records are filtered by calendar day only. The fields page, pageSize and cardId are
        // passed through unchanged.
        RequestBody body = builder.putInt("page", page)
                .putInt("pageSize", pageSize)
                .putString("cardId", cardId)
                .putString("startDate", DateFormatKt.formatDate(startDate, "yyyyMMdd"))
                .putString("endDate", DateFormatKt.formatDate(endDate, "yyyyMMdd"))
                .toRequestBody();

        Observable<TransactionRecordListModel> record = api.fetchList(body);

        // The Observable is only built here. Subscribing to it and routing the result to the
        // callback happen inside the helper.
        ApiService.requestModelNoEvent(mvpView, record, dataCallback);
    }
}
