/*
 * Asks the launcher to pin a home-screen shortcut that opens the given activity with the SHORT_CUT
 * extra set to true.
 */
package app.transit.client.core.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * 桌面快捷方式：打开 target 并带 SHORT_CUT=true
 */
public class Navigator {

    public static void start(Context context, Class<?> target, String label, int iconRes) {
        Intent intent = new Intent(context, target);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("SHORT_CUT", true);
        // The label is also the shortcut id, so pinning twice with the same label refers to one
        // shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, label)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        // This is only a request; a launcher without pin support ignores it, and the null means no
        // callback when the user accepts.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
