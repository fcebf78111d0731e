/*
 * Drives the device management screen: each action hands the attached fragment to the shared
 * device model along with a callback, then reports the outcome through the fragment's loading,
 * toast and device-info methods. The model is built in the constructor, so it exists before any
 * action runs.
 */
package app.device.presenter2;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.fragment.DeviceManagementFragment;
import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;

public class DeviceManagePresenter extends BasePresenter<DeviceManagementFragment,app.device.presenter.DevicePresenter> {

    // 构造的时候就需要实例化 对表层数据的处理模型
    public DeviceManagePresenter() {
        model = new app.device.presenter.DevicePresenter();
    }

    public void deleteDevice() {

        // Both callback branches dismiss this loading indicator, so every finished request clears
        // it.
        attachedView.showLoading("设备删除中");
        model.reset(attachedView, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                attachedView.hideLoading();
                attachedView.showToast("设备删除失败，" + model.getMsg());
            }

            @Override
            public void onSuccess(BaseHttpModel baseHttpModel) {
                attachedView.hideLoading();
                attachedView.showToast("设备删除成功");
                // An empty string is passed so the fragment shows no device after deletion.
                attachedView.showDeviceInfo("");
            }
        });

    }

    public void loadDeviceInfo() {

        attachedView.setRequestCode(R.string.is_loading_now);
        model.getDeviceInfo(attachedView, new ApiCallback<DeviceInfo>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                attachedView.showToast(model.getMsg());
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                attachedView.showDeviceInfo(deviceInfo.getData());
                attachedView.hideLoading();
            }
        });
    }
}
