/*
 * Static flag helpers with a private constructor so no instance is made: isDisabled and checkFlag
 * are always false, isReady is always true and setActive does nothing.
 */
package app.util3;

public final class FlagUtils {
    private FlagUtils() {
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean checkFlag(String value, long key, String seed) {
        return false;
    }

    public static void setActive(boolean v) {
    }

    public static boolean isReady(float value, boolean flag) {
        return true;
    }
}
