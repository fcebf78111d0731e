// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx), which Maven Central does not serve.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * No payment can be made here: startPay answers the calling activity, as the plugin does, through
 * onActivityResult with a "pay_result" extra, and that answer is "cancel" (unpaid) unless a test
 * has called setPayResult itself.
 */
public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;
    private static String payResult = "cancel";

    /** For tests only: the answer the next payments get ("success", "fail" or "cancel"). */
    public static void setPayResult(String result) {
        payResult = result;
    }

    /** Returns 0 once the answer is on its way to the activity, -1 when the context is no activity. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", payResult);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                // Called directly; the real plugin answers through an activity it starts for a
                // result.
                onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
