/*
 * Creates the app's default notification channel on Android 8.0 and later, getting the system
 * NotificationManager through the application context from AppContext. createChannel should run
 * before notifications are posted with defaultChannelId.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import app.common.AppContext;

public class NotificationHelper {
    public final static String defaultChannelId = "default";
    public final static String channelName = "系统消息";


    public static NotificationManager getNotificationManager(){
        return (NotificationManager) AppContext.getAppContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void createChannel() {
        // Notification channels exist only from API 26; on older versions the call does nothing.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(defaultChannelId, channelName,NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Fully opaque light color. Creating a channel again with an existing ID does not
            // change settings like this one.
            notificationChannel.setLightColor(Color.argb(0xff, 0x9D, 0xDC, 0x4B));
            notificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
    }
}
