/*
 * sendEvent does nothing and getRetryDelay returns one fixed negative long.
 */
package app.ads7;

public final class EventUtils {
    public static void sendEvent(float eventId, String name, String tag) {
    }

    public static long getRetryDelay(int baseId) {
        return -2787757204317865463L;
    }
}
