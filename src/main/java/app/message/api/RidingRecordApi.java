/*
 * Declares the riding-record data calls; each takes a tag that is passed through to the request
 * and reports its result asynchronously to the callback.
 */
package app.message.api;

import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import ui.mvp.base.PresenterModel;
import net.ellazo.ApiCallback;

public interface RidingRecordApi extends PresenterModel {
    void queryRidingRecords(String page, String pageSize, Object tag, ApiCallback<RidingRecordModel> apiCallback);

    void queryTransDetail(String transSeqId, Object tag, ApiCallback<BaseHttpModel> apiCallback);
}
