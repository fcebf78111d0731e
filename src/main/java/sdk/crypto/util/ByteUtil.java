/*
 * Static conversions between byte arrays and uppercase hex or single-line Base64, plus a
 * comparison of two array regions.
 */
package sdk.crypto.util;

import android.util.Base64;

/**
 * 字节数组与十六进制、Base64之间的转换
 */
public class ByteUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            // Masking after the shift removes sign extension. For byte -1, (-1 >> 4) & 0x0F is 15
            // and -1 & 0x0F is 15, giving "FF".
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0F]).append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 大小写均可，null返回null
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        // Two characters make one byte. With an odd length the last character is ignored, and a
        // non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        // There is no bounds check, so a range past either array throws. A length of 0 returns
        // true.
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public static String toBase64(byte[] bytes) {
        // NO_WRAP keeps the output on one line, with no line breaks or trailing newline.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
