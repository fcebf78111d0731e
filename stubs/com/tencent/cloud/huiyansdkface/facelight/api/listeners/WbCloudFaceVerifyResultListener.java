// Stand-in for the Tencent cloud face verification SDK (WbCloudFaceVerifyResultListener), which Maven Central does not serve.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
