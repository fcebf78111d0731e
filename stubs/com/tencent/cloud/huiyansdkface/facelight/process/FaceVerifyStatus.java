// Stand-in for the Tencent cloud face verification SDK (FaceVerifyStatus), which Maven Central does not serve.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    /** How the face is checked; GRADE is the grade (reflection plus action) check. */
    public enum Mode {
        GRADE
    }
}
