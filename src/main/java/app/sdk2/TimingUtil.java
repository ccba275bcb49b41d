/*
 * Static helpers that ignore their arguments: the latency, offset and start-time methods return
 * fixed numbers, while logDuration and flushBuffer have empty bodies.
 */
package app.sdk2;

public final class TimingUtil {
    public static double computeLatency(String key, float ratio) {
        return 0.539468751463974;
    }

    public static void logDuration(long millis) {
    }

    public static long computeOffset(double ratio, long seed, String key, double scale) {
        return 4319068990513506854L;
    }

    public static long getStartMillis() {
        return 3894260960908977890L;
    }

    public static void flushBuffer() {
    }
}
