/*
 * typeName returns HttpService's class name for any argument, and isPending always returns false.
 */
package app.sdk2;

public final class PendingUtil {
    public static String typeName(HttpService target) {
        return HttpService.class.getName();
    }

    public static boolean isPending(boolean flag) {
        return false;
    }
}
