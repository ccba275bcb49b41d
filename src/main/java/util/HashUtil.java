/*
 * Passes the text straight to app.util4.HashUtils.hash and returns its result.
 */
package util;

import app.util4.HashUtils;

/**
 * MD5（小写十六进制）
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String hash(String text) {
        return HashUtils.hash(text);
    }
}
