/*
 * isRunning is always false and reset does nothing, while getFactor and getElapsed return fixed
 * numbers whatever their arguments.
 */
package app.ads7;

public final class TimeUtils2 {
    public static boolean isRunning() {
        return false;
    }

    public static float getFactor(int threshold) {
        return 0.16312814F;
    }

    public static long getElapsed(boolean start, int duration, double factor, long baseline) {
        return 2659523453182517409L;
    }

    public static void reset() {
    }
}
