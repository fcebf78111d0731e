// Stand-in for the Tencent cloud face verification SDK (WbFaceError), which Maven Central does not serve.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** Why a sign-in or a face check failed. */
public class WbFaceError {
    private final String reason;

    public WbFaceError(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
