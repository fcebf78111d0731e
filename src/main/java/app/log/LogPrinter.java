/*
 * Writes log text through Android's Log, splitting messages longer than MAX_LENGTH characters into
 * consecutive pieces so no single println exceeds that size. The line separator is chosen once,
 * when the class loads.
 */
package app.log;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

/**
 * 打印日志的类
 */

public class LogPrinter {
    private static final int MAX_LENGTH = 3500;
    public static String LINE_SEPARATOR = lineSeparator();


    @TargetApi(value = 19)
    private static String lineSeparator() {
        // Falls back to a newline when the Build class cannot be loaded or the API level is below
        // 19.
        try {
            Class.forName("android.os.Build");
            return Build.VERSION.SDK_INT >= 19 ? System.lineSeparator() : "\n";
        } catch (Exception e) {
            return "\n";
        }
    }

    private static void println(int priority, String tag, String msg) {
        // 使用android原生的输出日志
        Log.println(priority, tag, msg);
    }

    public static void printLong(int priority, String tag, String msg) {
        if (msg.length() <= MAX_LENGTH) {
            println(priority, tag, msg);
        } else {
            // 按MAX_LENGTH分段打印
            int strLength = msg.length();
            int start = 0;
            int temp = MAX_LENGTH;
            // For an 8000-character message the pieces are [0,3500), [3500,7000) and [7000,8000).
            // temp is capped at the length, so the last substring stays in range.
            while (start < strLength) {
                println(priority, tag, msg.substring(start, temp));
                start = temp;
                temp = Math.min(temp + MAX_LENGTH, strLength);
            }
        }
    }
}
