package com.evvolin.kiosoft2.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    // True when the two command letters are cmd, in either case.
    public static boolean isCommand(byte[] cmdCode, String cmd) {
        return new String(cmdCode, StandardCharsets.US_ASCII).equalsIgnoreCase(cmd);
    }

    // The bytes from start up to end, cut at the end of data.
    public static byte[] subByteArray(byte[] data, int start, int end) {
        int to = Math.min(end, data.length);
        // A start at or past the cut end gives an empty array instead of throwing. A negative
        // start still throws.
        return start >= to ? new byte[0] : Arrays.copyOfRange(data, start, to);
    }

    /**
     * No bounds check: an index outside data throws ArrayIndexOutOfBoundsException.
     */
    public static byte subByteArrayForByte(byte[] data, int index) {
        return data[index];
    }

    /**
     * Reads two hex digits per byte, in either case. An odd last digit is dropped, and a pair that
     * is not hex throws NumberFormatException. Example: "012C" gives 0x01, 0x2C.
     */
    public static byte[] hexStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Upper-case digits, two per byte. Masking keeps the sign out, so (byte) 0xC8 gives
            // "C8".
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }

    // Like byteArrayToHexString, but null (a failed encryption) gives an empty String.
    public static String encodeHex(byte[] bytes) {
        return bytes == null ? "" : byteArrayToHexString(bytes);
    }

    // The hex of the text's UTF-8 bytes.
    public static String strTo16(String text) {
        return byteArrayToHexString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String hexStringToString(String hex) {
        return new String(hexStringToByteArray(hex), StandardCharsets.UTF_8);
    }
}
