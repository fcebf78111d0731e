/*
 * Backs the add or change device screen: an IMEI that is typed or scanned is checked locally, and
 * only a valid one is sent to the shared device model, whose callback shows the server's message
 * or a success toast and hides loading in both cases. loadDeviceInfo fetches the current record so
 * the fragment can update its original-IMEI state, and openScanner starts a ZXing barcode scan
 * whose result is delivered back to the Activity.
 */
package app.device.presenter2;

import android.app.Activity;
import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.fragment.ChangeDeviceFragment;
import com.braledor.traffic.cytebex.business.device.model.DeviceInfo;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.google.zxing.integration.android.IntentIntegrator;

import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;

public class DevicePresenter extends BasePresenter<ChangeDeviceFragment, app.device.presenter.DevicePresenter> {

    public DevicePresenter() {
        model = new app.device.presenter.DevicePresenter();
    }

    public void addDevice(String imei) {

        // Validation runs before any request; a non-empty message means the input is rejected,
        // shown as a toast, and nothing is sent.
        String error = validateImei(imei);
        if (!TextUtils.isEmpty(error)) {
            attachedView.showToast(error);
            return;
        }

        attachedView.setRequestCode(R.string.is_loading_now);
        model.bindDevice(imei, attachedView, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                attachedView.showToast(model.getMsg());
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(BaseHttpModel baseHttpModel) {
                attachedView.showToast("设备添加成功");
                attachedView.hideLoading();
            }
        });

    }

    public void modifyDevice(String imei) {
        String error = validateImei(imei);
        if (!TextUtils.isEmpty(error)) {
            attachedView.showToast(error);
            return;
        }

        attachedView.setRequestCode(R.string.is_loading_now);
        // Same validation and loading flow as addDevice, but the IMEI is passed to the model's
        // unbindDevice call.
        model.unbindDevice(imei, attachedView, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                attachedView.showToast(model.getMsg());
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(BaseHttpModel baseHttpModel) {
                attachedView.showToast("设备修改成功");
                attachedView.hideLoading();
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
                // The returned device data goes to the fragment's original-IMEI state rather than
                // to a plain display method.
                attachedView.updateOriginImeiState(deviceInfo.getData());
                attachedView.hideLoading();
            }
        });
    }

    public void openScanner(Activity activity) {
        new IntentIntegrator(activity).initiateScan();
    }

    public void showImei(String imei) {
        attachedView.showImei(imei);
    }

    /**
     * Returns an empty string when the IMEI is acceptable, otherwise the message to show. The
     * checks run in order: null or empty, then length exactly 15, then digits only. For example,
     * 12345 fails the length check, and 12345678901234A passes the length check but fails the
     * digit check; both give the 15-digit message.
     */
    public String validateImei(String imei) {
        if (TextUtils.isEmpty(imei)) {
            return "请输入IMEI识别码";
        }

        if (imei.length() != 15) {
            return "IMEI识别码应为15位数字";
        }

        if (!TextUtils.isDigitsOnly(imei)) {
            return "IMEI识别码应为15位数字";
        }

        return "";
    }
}
