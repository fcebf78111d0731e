// Stand-in for the JPush Android SDK (cn.jpush.android.api.BasicPushNotificationBuilder), which Maven Central does not serve.
package cn.jpush.android.api;

import android.content.Context;

/** The style of the notifications a push shows: icon, flags and defaults. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
