/*
 * Implements the riding-record calls by packing their arguments into a JSON request body and
 * sending it through the message service, with results delivered to the caller's callback under
 * the given tag.
 */
package app.message.api;

import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.cytebex.traffic.core.business.message.api.MessageService;
import app.util.JsonRequestBuilder;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

public class RidingRecordRepository implements RidingRecordApi {

    /**
     * Created once per repository instance and reused for every call.
     */
    private MessageService api = ApiService.create2(MessageService.class);

    @Override
    public void queryTransDetail(String transSeqId, Object tag, ApiCallback<BaseHttpModel> apiCallback) {
        JsonRequestBuilder requester = new JsonRequestBuilder()
                .putString("transSeqId", transSeqId);
        // The single transSeqId field is sent through the payWithhold endpoint.
        ApiService.requestModelNoEvent(tag, api.payWithhold(requester.toRequestBody()), apiCallback);

    }

    @Override
    public void queryRidingRecords(String page, String pageSize, Object tag, ApiCallback<RidingRecordModel> apiCallback) {
        // Page and page size travel as JSON strings, for example page "1" and pageSize "20".
        JsonRequestBuilder requester = new JsonRequestBuilder()
                .putString("page", page)
                .putString("pageSize", pageSize);
        ApiService.requestModelNoEvent(tag, api.queryTrans(requester.toRequestBody()), apiCallback);
    }

}
