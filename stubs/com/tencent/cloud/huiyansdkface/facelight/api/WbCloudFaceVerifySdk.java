// Stand-in for the Tencent cloud face verification SDK (WbCloudFaceVerifySdk), which Maven Central does not serve.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * A plain sign-in service: the sign-in succeeds when the order's input data is complete. No face
 * check can be run here, so a started check always finishes unverified.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk instance = new WbCloudFaceVerifySdk();

    private InputData signedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Serializable input = data.getSerializable("inputData");
        if (!(input instanceof InputData) || !((InputData) input).isComplete()) {
            signedIn = null;
            listener.onLoginFailed(new WbFaceError("传入参数有误"));
            return;
        }
        signedIn = (InputData) input;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (signedIn == null) {
            listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError("未登录")));
            return;
        }
        signedIn = null;
        listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError("本机无人脸核身服务")));
    }

    /** The order a face check is signed in with. */
    public static class InputData implements Serializable {
        private final String[] values;
        private final FaceVerifyStatus.Mode mode;

        public InputData(String faceId, String orderNo, String appId, String appVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.values = new String[]{faceId, orderNo, appId, appVersion, nonce, userId, sign, keyLicence};
            this.mode = mode;
        }

        boolean isComplete() {
            for (String value : values) {
                if (TextUtils.isEmpty(value)) {
                    return false;
                }
            }
            return mode != null;
        }
    }
}
