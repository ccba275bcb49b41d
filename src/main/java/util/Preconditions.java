/*
 * Returns its argument unchanged and throws NullPointerException on null, so a caller can check
 * and assign in one expression.
 */
package util;

/**
 * 参数检查
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
