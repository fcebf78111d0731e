/*
 * Keeps five tag-and-message logging entry points with empty bodies, so calls cost only argument
 * evaluation and can stay in place.
 */
package app.util;

/**
 * 日志类，所有输出均已关闭
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

}
