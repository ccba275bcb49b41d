/*
 * getVersionName returns an empty string and isSupported is always true, while getHashCode,
 * getSessionTime and getScale return fixed numbers, so every input gives the same result.
 */
package app.ads7;

public final class MathUtils {
    public static String getVersionName() {
        return "";
    }

    public static int getHashCode(String input) {
        return 733256395;
    }

    public static boolean isSupported(boolean reverse, float factor, double scale) {
        return true;
    }

    public static long getSessionTime(String sessionId, int offset, float timeout, String callback) {
        return -4946597822273590683L;
    }

    public static float getScale(long eventId, float amount, int level, float extra) {
        return 0.68012536F;
    }
}
