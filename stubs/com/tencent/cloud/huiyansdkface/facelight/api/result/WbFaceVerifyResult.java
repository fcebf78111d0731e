// Stand-in for the Tencent cloud face verification SDK (WbFaceVerifyResult), which Maven Central does not serve.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** The outcome of a face check: passed, or the error that stopped it. */
public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
