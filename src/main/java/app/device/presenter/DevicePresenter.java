package app.device.presenter;

import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.device.api.DeviceApi;
import app.util.JsonRequestBuilder;
import m.e_2;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

/**
 * Device request wrapper: each method builds a JSON body, makes the call and passes it with the
 * caller's lifecycle to the request helper.
 */
public class DevicePresenter implements DeviceView {

    /**
     * Created once per instance at field initialisation.
     */
    private DeviceApi api = ApiService.create2(DeviceApi.class);

    @Override
    public void bindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        e_2<BaseHttpModel> observable = api.addDevice(new JsonRequestBuilder()
                .putString("imei", imei)
                .toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void unbindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        // Unbinding uses the modifyDevice endpoint with the same imei-only body as binding.
        e_2<BaseHttpModel> observable = api.modifyDevice(new JsonRequestBuilder()
                .putString("imei", imei)
                .toRequestBody());
        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void getStatus(Object lifecycle, ApiCallback<BaseHttpModel<String>> callback) {
        // Sends an empty JSON body, and the result is wrapped as a BaseHttpModel carrying a
        // String.
        e_2<BaseHttpModel<String>> observable = api.getH5Url(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void reset(Object lifecycle, ApiCallback<BaseHttpModel> callback) {
        // Reset calls deleteDevice with no parameters, so no imei is sent.
        e_2<BaseHttpModel> observable = api.deleteDevice(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }

    @Override
    public void getDeviceInfo(Object lifecycle, ApiCallback<DeviceInfo> callback) {
        e_2<DeviceInfo> observable = api.getDeviceInfo(new JsonRequestBuilder().toRequestBody());

        ApiService.requestModelNoEvent(lifecycle, observable, callback);
    }
}
