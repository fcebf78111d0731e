/*
 * Converts bytes to uppercase hex text and back, and an int to four big-endian bytes; the methods
 * share only the digit table and keep no state.
 */
package app.nfc.apdu;

/**
 * 十六进制与字节的互转（大写，大端）
 */
public class HexUtils {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtils() {
    }

    public static String toHex(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            // The high nibble is masked after the shift because a negative byte sign-extends: 0xA5
            // is stored as -91, and (-91 >> 4) & 0x0F is 10, giving "A5".
            sb.append(DIGITS[(data[i] >> 4) & 0x0F]).append(DIGITS[data[i] & 0x0F]);
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string drops its last character; each pair parses to 0..255, and the cast
        // keeps the low eight bits, so "FF" becomes -1.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 4字节大端
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
