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

import h.i2.t.f0;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\u000b\u0010\fJ%\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b\t\u0010\n¨\u0006\r", d2 = {"Le/b/a/a/i/e;", "", "Landroid/content/Context;", "context", "Le/b/a/a/d/f/a/e;", "faceOrderInfo", "Lcom/tencent/cloud/huiyansdkface/facelight/api/listeners/WbCloudFaceVerifyResultListener;", "listener", "Lh/r1;", "a", "(Landroid/content/Context;Le/b/a/a/d/f/a/e;Lcom/tencent/cloud/huiyansdkface/facelight/api/listeners/WbCloudFaceVerifyResultListener;)V", "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 1})
public final class FaceVerifyLauncher {
    @NotNull
    public static final FaceVerifyLauncher instance = new FaceVerifyLauncher();

    private FaceVerifyLauncher() {
    }

    public final void startFaceVerify(@NotNull final Context context, @NotNull FaceOrderInfo faceOrderInfo, @NotNull final WbCloudFaceVerifyResultListener wbCloudFaceVerifyResultListener) {
        f0.p(context, "context");
        f0.p(faceOrderInfo, "faceOrderInfo");
        f0.p(wbCloudFaceVerifyResultListener, "listener");
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(faceOrderInfo.getFaceId(), faceOrderInfo.getOrderNo(), faceOrderInfo.getAppId(), faceOrderInfo.getAppVersion(), faceOrderInfo.getNonce(), faceOrderInfo.getUserId(), faceOrderInfo.getSign(), FaceVerifyStatus.Mode.GRADE, faceOrderInfo.getLicence()));
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, wbCloudFaceVerifyResultListener);
            }

            @Override
            public void onLoginFailed(@NotNull WbFaceError wbFaceError) {
                f0.p(wbFaceError, "p0");
                Toast.makeText(context, "登录失败：" + wbFaceError.getReason(), 1).show();
            }
        });
    }
}
