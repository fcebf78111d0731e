/*
 * Front end for formatted, JSON, XML and throwable logging. Every entry point checks the static
 * enabled switch, has LogFormatter turn the input into text and wrap it with buildLog, then passes
 * the result to LogPrinter.printLong. A null or empty tag is replaced by defaultTag. configure can
 * change both settings, and AppContext.applyLogSetting also writes enabled.
 */
package app.log;

import android.text.TextUtils;

public class Logger {

  /** 日志打印开关 */
  public static  boolean enabled=true;
  /**
   * Used whenever a caller passes a null or empty tag; configure can replace it.
   */
  private static String defaultTag  = "ZLibrary: ";

  //格式化字符串日志 logger data
  public static void logDebugTag(String tag, String format, Object... args) {
    logFormatted(android.util.Log.DEBUG, tag, format, args);
  }

  public static void logDebug(String format, Object... args) {
    // The null tag makes logFormatted fall back to defaultTag.
    logFormatted(android.util.Log.DEBUG, (String) null, format, args);
  }
  //格式化字符串日志 logger data
  public static void logErrorTag(String tag, String format, Object... args) {
    logFormatted(android.util.Log.ERROR, tag, format, args);
  }

  public static void logError(String format, Object... args) {
    logFormatted(android.util.Log.ERROR, (String) null, format, args);
  }


  //打印throwable
  public static void logThrowableTagged(String tag, Throwable throwable) {
    if (enabled) {
      // Throwables are always printed at ERROR priority, whatever level other calls use.
      String message = LogFormatter.buildLog(LogFormatter.formatThrowable(throwable));
      LogPrinter.printLong(android.util.Log.ERROR, TextUtils.isEmpty(tag) ? defaultTag : tag, message);
    }
  }


  //打印throwable
  public static void logThrowable(Throwable throwable) {
    logThrowableTagged(null, throwable);
  }


  /*** 设置日志 不允许打印log的时候使用configure(false,null) */
  public static void configure(Boolean enable, String s) {
    // A null enable or an empty tag leaves the current value, so configure(null, "x") changes only
    // the tag.
    if (enable != null) {
      enabled = enable;
    }
    if (!TextUtils.isEmpty(s)) {
      defaultTag = s;
    }
  }

  //打印json格式的日志
  public static void logJson(int priority, String tag, String json) {
    if (enabled) {
      String message = LogFormatter.buildLog(LogFormatter.formatJson(json));
      LogPrinter.printLong(priority, TextUtils.isEmpty(tag) ? defaultTag : tag, message);
    }
  }

  //打印json格式的日志，使用默认TAG
  public static void logJson(String json) {
    // The short JSON and XML overloads log at DEBUG priority with the default tag.
    logJson(android.util.Log.DEBUG, (String) null, json);
  }

  //格式化字符串日志 logger data
  private static void logFormatted(int priority, String tag, String format, Object... args) {
    if (enabled) {
      String message = LogFormatter.buildLog(LogFormatter.formatMessage(format, args));
      LogPrinter.printLong(priority, TextUtils.isEmpty(tag) ? defaultTag : tag, message);
    }
  }

  //打印xml格式的日志
  public static void logXml(int priority, String tag, String xml) {
    if (enabled) {
      String message = LogFormatter.buildLog(LogFormatter.formatXml(xml));
      LogPrinter.printLong(priority, TextUtils.isEmpty(tag) ? defaultTag : tag, message);
    }

  }

  //打印xml格式的日志，使用默认TAG
  public static void logXml(String xml) {
    logXml(android.util.Log.DEBUG, (String) null, xml);
  }
}
