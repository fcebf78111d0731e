// Stand-in for the JPush SDK's delivery side, which Maven Central does not serve: when the push server sends the app a message, the SDK broadcasts it to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/** The push server's side: a custom message arrives and is handed to the app's receiver as the SDK does. */
public class PushArrival {

    /** A custom message: ACTION_MESSAGE_RECEIVED with the message text in EXTRA_MESSAGE. */
    public static void message(Context context, String message) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
