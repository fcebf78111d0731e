/*
 * Implements ListDataApi with one HTTP call, TrafficApi.getTop250(0, 1), issued through ApiService
 * with the fragment passed along. Both outcomes arrive at the same onResponse, so the listener
 * must tell success from error by the model itself. With a null listener, the result is dropped.
 */
package app.sample.list.network;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.api.TrafficApi;
import app.sample.list.fragment.ListFragment;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import net.ellazo.ResponseListener;

public class ListDataApiImpl implements ListDataApi {
    @Override
    public void loadList(ListFragment fragment, final ResponseListener<BaseHttpModel> callback) {
        // The request arguments are fixed, so every call sends the same request whatever the
        // fragment's state.
        ApiService.requestModelNoEvent(fragment, ApiService.create2(TrafficApi.class).getTop250(0, 1), new ApiCallback<BaseHttpModel>() {
            @Override
            public void onSuccess(BaseHttpModel model) {
                if (callback != null) {
                    callback.onResponse(model);
                }
            }

            @Override
            public void onFailure(BaseHttpModel exception) {
                if (callback != null) {
                    // On failure the error model is passed to onResponse.
                    callback.onResponse(exception);
                }
            }
        });
    }
}
