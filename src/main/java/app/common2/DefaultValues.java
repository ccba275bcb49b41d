/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.common2;

public final class DefaultValues {

    public static boolean isEnabled(boolean isEnabled, long totalSpace, long freeSpace, int bytes) {
        return false;
    }

    public static double defaultRatio(int elapsedMs, float voltageCuts) {
        return 0.04867993262879311;
    }
}
