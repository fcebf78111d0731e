/*
 * Declares the Retrofit endpoints for device operations: each one POSTs a caller-built request
 * body to a path under channel/device and returns an RxJava Observable of the parsed response,
 * with the H5 link coming back as string data inside the common response wrapper.
 */
package app.device.api;

import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {

    // 设备H5链接
    @POST("channel/device/h5url")
    Observable<BaseHttpModel<String>> getH5Url(@Body RequestBody body);

    // 设备信息
    @POST("channel/device/info")
    Observable<DeviceInfo> getDeviceInfo(@Body RequestBody body);

    // 修改设备
    @POST("channel/device/modify")
    Observable<BaseHttpModel> modifyDevice(@Body RequestBody body);

    // 添加设备
    @POST("channel/device/add")
    Observable<BaseHttpModel> addDevice(@Body RequestBody body);

    // 删除设备
    @POST("channel/device/del")
    Observable<BaseHttpModel> deleteDevice(@Body RequestBody body);

}
