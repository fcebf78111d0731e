/*
 * Starts a face-verification flow with the face-verify SDK. Order data is packed into a Bundle and
 * the SDK is initialised with it. Only after the SDK's login callback succeeds is the verification
 * screen started, with its results sent to the caller's listener. A single shared instance is
 * exposed through the static field.
 */
package app.util3;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import app.card.model2.FaceOrderInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FaceVerifyLauncher {
    @NotNull
    public static final FaceVerifyLauncher instance = new FaceVerifyLauncher();

    private FaceVerifyLauncher() {
    }

    public final void startFaceVerify(@NotNull final Context context, @NotNull FaceOrderInfo faceOrderInfo, @NotNull final WbCloudFaceVerifyResultListener wbCloudFaceVerifyResultListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(faceOrderInfo, "faceOrderInfo");
        Intrinsics.checkNotNullParameter(wbCloudFaceVerifyResultListener, "listener");
        Bundle bundle = new Bundle();
        // The order info fields are copied into the SDK's InputData, stored under the key
        // inputData, with the verification mode fixed to GRADE.
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(faceOrderInfo.getFaceId(), faceOrderInfo.getOrderNo(), faceOrderInfo.getAppId(), faceOrderInfo.getAppVersion(), faceOrderInfo.getNonce(), faceOrderInfo.getUserId(), faceOrderInfo.getSign(), FaceVerifyStatus.Mode.GRADE, faceOrderInfo.getLicence()));
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Verification is started only from here, so the caller's result listener is not
                // handed to the SDK when login fails.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, wbCloudFaceVerifyResultListener);
            }

            @Override
            public void onLoginFailed(@NotNull WbFaceError wbFaceError) {
                Intrinsics.checkNotNullParameter(wbFaceError, "p0");
                // On login failure the user sees a long toast (duration 1 is Toast.LENGTH_LONG)
                // with the SDK's reason appended to the fixed prefix.
                Toast.makeText(context, "登录失败：" + wbFaceError.getReason(), 1).show();
            }
        });
    }
}
