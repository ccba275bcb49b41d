/*
 * shouldRetry is always false and waitFor returns at once without waiting, while getMaxRetries and
 * getBackoff return fixed numbers whatever the attempt or limit.
 */
package app.ads7;

public final class RetryUtils {
    public static boolean shouldRetry(double attempt, boolean success, double maxRetries) {
        return false;
    }

    public static void waitFor(int baseDelay, float multiplier, int maxDelay) {
    }

    public static long getMaxRetries(float val, boolean inc, float limit) {
        return -1417955900360281945L;
    }

    public static int getBackoff(float attempt, boolean rate, boolean jitter, String strategy) {
        return 1894854532;
    }
}
