/*
 * Static methods that each return a fixed constant; every argument is ignored, and isDebugEnabled
 * always reports false.
 */
package app.drama2;

public final class DramaNumbers {

    public static int getMaxRetries() {
        return -2126260092;
    }

    public static int getRetryCount(long h, float jCount) {
        return 138162466;
    }

    public static double getScaleFactor() {
        return 0.8347495271202195;
    }

    public static int getBufferSize(int max, double min, int extra) {
        return -1240475015;
    }

    public static boolean isDebugEnabled(long extendCount, float maxFailCount) {
        return false;
    }
}
