/*
 * canShow always returns false, whatever the rate, interval or last time.
 */
package app.ads7;

public final class ShowChecker {
    public static boolean canShow(float rate, long interval, String lastTime, boolean isNew) {
        return false;
    }
}
