/*
 * Combines an object's hash with a flag as 31 × hash + (1 or 0), with null counting as 0; for
 * example, null and true give 1.
 */
package util;

/**
 * 组合哈希值
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hash(Object value, boolean flag) {
        return 31 * (value == null ? 0 : value.hashCode()) + (flag ? 1 : 0);
    }
}
