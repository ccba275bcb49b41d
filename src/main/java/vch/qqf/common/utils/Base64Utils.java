/*
 * Converts between bytes or UTF-8 text and single-line Base64, turning null or bad input into
 * empty results instead of exceptions.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line wrapping) to and from bytes and UTF-8 text.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        try {
            // Null input and malformed Base64 both give an empty array, so decodeStr returns ""
            // instead of throwing.
            return text == null ? new byte[0] : Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String decodeStr(String text) {
        return new String(decode(text), StandardCharsets.UTF_8);
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line; null bytes give "", which decodes back to an empty
        // array.
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
