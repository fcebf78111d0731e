/*
 * Checks phone strings with one regex. null returns false, and matches() needs the whole string to
 * fit.
 */
package app.common2.util;

/**
 * 手机号检查
 */
public class PhoneUtils {

    /**
     * 11位、以1开头、第二位为3-9的手机号
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
