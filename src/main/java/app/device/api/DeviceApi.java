package app.device.api;

import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for devices. Every call is a POST that takes its parameters as a request
 * body.
 */
public interface DeviceApi {

    // 设备H5链接
    @POST("channel/device/h5url")
    e_2<BaseHttpModel<String>> getH5Url(@Body c0 body);

    // 设备信息
    @POST("channel/device/info")
    e_2<DeviceInfo> getDeviceInfo(@Body c0 body);

    // 修改设备
    @POST("channel/device/modify")
    e_2<BaseHttpModel> modifyDevice(@Body c0 body);

    // 添加设备
    @POST("channel/device/add")
    e_2<BaseHttpModel> addDevice(@Body c0 body);

    // 删除设备
    @POST("channel/device/del")
    e_2<BaseHttpModel> deleteDevice(@Body c0 body);

}
