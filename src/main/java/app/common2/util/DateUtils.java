/*
 * Formats millisecond timestamps and Dates through DateFormatKt with fixed patterns. It parses
 * strings back with SimpleDateFormat and returns null when a string does not fit the pattern.
 */
package app.common2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util3.DateFormatKt;

/**
 * 日期的格式化与解析
 */
public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 服务端时间格式，如 20180118072414
     */
    private static final String SERVER_TIME_PATTERN = "yyyyMMddHHmmss";

    public static String formatDate(long millis) {
        return DateFormatKt.formatMillis(millis, DATE_PATTERN);
    }

    public static String formatTime(long millis) {
        return DateFormatKt.formatMillis(millis, TIME_PATTERN);
    }

    /**
     * Both ends use the date-only pattern, so the time of day is dropped. Two stamps on the same
     * day yield the same date twice.
     */
    public static String formatRange(long beginMillis, long endMillis) {
        return formatDate(beginMillis) + " - " + formatDate(endMillis);
    }

    public static String format(Date date) {
        return DateFormatKt.formatDate(date, DATE_PATTERN);
    }

    /**
     * 解析 formatTime 的结果，失败返回null
     */
    public static Date parseDate(String time) {
        return parse(time, TIME_PATTERN);
    }

    /**
     * 解析服务端时间，失败返回null
     */
    public static Date parseTime(String time) {
        return parse(time, SERVER_TIME_PATTERN);
    }

    private static Date parse(String time, String pattern) {
        try {
            // A new SimpleDateFormat is made per call so no instance is shared between threads,
            // since that class is not thread-safe. Only ParseException is caught.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
