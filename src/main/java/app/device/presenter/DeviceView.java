/*
 * Defines the device operations that callers invoke, each reporting through an ApiCallback tied to
 * a lifecycle object. DevicePresenter implements it.
 */
package app.device.presenter;

import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ApiCallback;
import ui.mvp.base.PresenterModel;

public interface DeviceView extends PresenterModel {
    void bindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback);

    void unbindDevice(String imei, Object lifecycle, ApiCallback<BaseHttpModel> callback);

    /**
     * Unlike the other status-style calls, this callback receives a base response whose payload is
     * a String.
     */
    void getStatus(Object lifecycle, ApiCallback<BaseHttpModel<String>> callback);

    void reset(Object lifecycle, ApiCallback<BaseHttpModel> callback);

    void getDeviceInfo(Object lifecycle, ApiCallback<DeviceInfo> callback);
}
