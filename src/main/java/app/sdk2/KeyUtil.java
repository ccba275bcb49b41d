/*
 * typeName returns VideoCacheService's class name whatever the argument, including null, and both
 * checks return true.
 */
package app.sdk2;

public final class KeyUtil {
    public static String typeName(VideoCacheService target) {
        return VideoCacheService.class.getName();
    }

    public static boolean isValidKey(long seed, String key, int count) {
        return true;
    }

    public static boolean isEnabledFlag(boolean flag, double ratio) {
        return true;
    }
}
