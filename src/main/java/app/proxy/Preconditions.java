/*
 * Argument guards for the proxy classes: a null value throws NullPointerException and a false
 * condition throws IllegalArgumentException, neither with a message.
 */
package app.proxy;

/**
 * 参数检查
 */
final class Preconditions {

    private Preconditions() {
    }

    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
