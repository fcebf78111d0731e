/*
 * Funnels toasts and runnables onto the main thread through one lazily created Handler bound to
 * the main looper. Text and view toasts are sent as messages tagged with the MSG codes and shown
 * in handleMessage. Callers on any thread can therefore use the show and queue methods, and the
 * post methods hand runnables to the same handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.common.AppContext;

public class ToastHelper {

    /**
     * A zero-length array used only as the monitor that serializes the first creation of handler.
     */
    private static final byte[] lock = new byte[0];

    private static Handler handler;

    private static final int MSG_SHORT_TOAST = 1001;
    private static final int MSG_LONG_TOAST = 1002;
    private static final int MSG_VIEW_TOAST = 1003;


    /**
     * Every call takes the lock, so concurrent first calls create only one handler.
     */
    public static Handler getHandler() {
        synchronized (lock) {
            if (handler == null) {

                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_SHORT_TOAST:
                                // msg.obj is the non-empty text that the sender checked.
                                Toast.makeText(AppContext.getAppContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                                break;
                            case MSG_LONG_TOAST:
                                Toast.makeText(AppContext.getAppContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
                                break;
                            case MSG_VIEW_TOAST:
                                showViewToast((View) msg.obj);
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
        }

        return handler;
    }

    public static void post2(Runnable run) {
        getHandler().post(run);
    }

    public static void postAtFrontOfQueue2(Runnable run) {
        getHandler().postAtFrontOfQueue(run);
    }

    public static void postDelayed2(Runnable run, long delayMillis) {
        getHandler().postDelayed(run, delayMillis);
    }

    public static void removeCallbacks2(Runnable run) {
        getHandler().removeCallbacks(run);
    }

    /**
     * Builds and shows the toast on the calling thread, centered with short duration.
     * queueViewToast routes it through the main-thread handler instead.
     */
    public static void showViewToast(View v) {
        Toast toast = new Toast(AppContext.getAppContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The resource is resolved on the calling thread before queueing.
     */
    public static void showShortToastRes(int resId) {
        showShortToast(AppContext.getAppContext().getString(resId));
    }

    public static void showShortToast(String msg) {
        // Null or empty text is dropped, and no message is sent.
        if (!TextUtils.isEmpty(msg)) {
            getHandler().obtainMessage(MSG_SHORT_TOAST, msg).sendToTarget();
        }
    }

    public static void queueViewToast(View v) {
        if (null != v) {
            getHandler().obtainMessage(MSG_VIEW_TOAST, v).sendToTarget();

        }
    }

    public static void showLongToastRes(int resId) {
        showLongToast(AppContext.getAppContext().getString(resId));
    }

    public static void showLongToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            getHandler().obtainMessage(MSG_LONG_TOAST, msg).sendToTarget();
        }
    }

}
