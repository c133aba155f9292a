package com.calririx.customtable.support.rule;

/**
 * Turns the ruler's notification bytes into the upper-case hex text that ERulerDecoder reads.
 */
public class HexString {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
            hex[2 * i + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(hex);
    }
}
