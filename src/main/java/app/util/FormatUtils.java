/*
 * Formats money, card numbers and yyyyMMddHHmmss timestamps as text, and reads colors, drawables
 * and strings through the application context. The formatters are pure string or arithmetic work,
 * while the resource getters depend on AppContext.
 */
package app.util;

import android.graphics.drawable.Drawable;

import app.common.AppContext;

import java.util.Calendar;
import java.util.Formatter;

public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Divides by 100 as a double and prints two decimals using the default locale. For example,
     * 1234 becomes 12.34 and -5 becomes -0.05.
     */
    public static String formatCents(int cents) {
        return new Formatter().format("%.2f", Integer.valueOf(cents) / 100d).toString();
    }

    /**
     * Non-numeric or null text makes Integer.valueOf throw NumberFormatException, which is not
     * caught.
     */
    public static String formatCentsText(String cents) {
        return new Formatter().format("%.2f", Integer.valueOf(cents) / 100d).toString();
    }

    /**
     * Two spaces follow every fourth character, including the last group when it is full. For
     * example, 1234567890 gives 1234  5678  90, while 12345678 ends with two spaces.
     */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        if (cardNumber.length() <= 4) {
            return cardNumber;
        }
        char[] cNumber = cardNumber.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cNumber.length; i++) {
            if (i % 4 == 3) {
                sb.append(cNumber[i]);
                sb.append("  ");
            } else {
                sb.append(cNumber[i]);
            }

        }
        return sb.toString();
    }


    public static int getColor2(int resId) {
        return AppContext.getAppContext().getResources().getColor(resId);
    }


    public static Drawable getDrawable2(int resId) {
        return AppContext.getAppContext().getResources().getDrawable(resId);
    }

    public static String getString2(int resId) {
        return AppContext.getAppContext().getString(resId);
    }

    public static String getStringFormatted(int resId, Object... formatArgs) {
        return AppContext.getAppContext().getString(resId, formatArgs);
    }

    public static String[] getStringArray2(int resId) {
        return AppContext.getAppContext().getResources().getStringArray(resId);
    }

    /**
     * 将 yyyyMMddHHmmss 格式的时间转为毫秒，解析失败时返回当前时间
     */
    public static long parseTimeMillis(String timeStr) {
        // All arguments are parsed before set runs, so any parse failure leaves the calendar at
        // the current time. On success the milliseconds stay those of the current instant. The
        // month is reduced by one because Calendar months start at zero, and the seconds take
        // everything after index 12.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Integer.valueOf(timeStr.substring(0, 4)),
                    Integer.valueOf(timeStr.substring(4, 6)) - 1,
                    Integer.valueOf(timeStr.substring(6, 8)),
                    Integer.valueOf(timeStr.substring(8, 10)),
                    Integer.valueOf(timeStr.substring(10, 12)),
                    Integer.valueOf(timeStr.substring(12))
            );
        } catch (Exception e) {
            return calendar.getTimeInMillis();
        }
        return calendar.getTimeInMillis();
    }


    /**
     * 将 20180118072414 变成 2018.01.18  07:24:14
     */
    public static String formatDateTime(String timeStr) {
        if (timeStr == null) {
            return null;
        }
        // Separators go after indexes 3, 5, 7, 9 and 11. Shorter input gets separators only up to
        // its length, so 20180118 gives 2018.01.18 followed by two spaces.
        char[] cNumber = timeStr.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cNumber.length; i++) {
            sb.append(cNumber[i]);
            if (i == 3 || i == 5) {
                sb.append(".");
            } else if (i == 7) {
                sb.append("  ");
            } else if (i == 9 || i == 11) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

}
