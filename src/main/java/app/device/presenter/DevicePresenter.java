/*
 * Implements the device operations by building a JSON body, calling the matching DeviceApi method
 * and passing the Observable to the shared request helper. The helper ties it to the given
 * lifecycle object and callback. Only binding and unbinding send a field, the IMEI, and the other
 * calls post an empty JSON object.
 */
package app.device.presenter;

import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.device.api.DeviceApi;
import app.util.JsonRequestBuilder;
import rx.Observable;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

public class DevicePresenter implements DeviceView {

    /**
     * The API proxy is created when this object is constructed and shared by all of its calls.
     */
    private DeviceApi api = ApiService.create2(DeviceApi.class);

    @Override
    public void bindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        Observable<BaseHttpModel> observable = api.addDevice(new JsonRequestBuilder()
                .putString("imei", imei)
                .toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void unbindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        // Unbinding goes through the API's modifyDevice call, with the same single-field body that
        // binding uses.
        Observable<BaseHttpModel> observable = api.modifyDevice(new JsonRequestBuilder()
                .putString("imei", imei)
                .toRequestBody());
        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void getStatus(Object lifecycle, ApiCallback<BaseHttpModel<String>> callback) {
        // Status is fetched through getH5Url with an empty body, and the payload arrives as a
        // String inside the base response.
        Observable<BaseHttpModel<String>> observable = api.getH5Url(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void reset(Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        // Reset maps to the API's deleteDevice call and sends no fields.
        Observable<BaseHttpModel> observable = api.deleteDevice(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void getDeviceInfo(Object lifecycle, ApiCallback<DeviceInfo> callback) {
        Observable<DeviceInfo> observable = api.getDeviceInfo(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }
}
