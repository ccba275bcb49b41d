/*
 * Static helpers that ignore their arguments: reset does nothing and each getter returns the same
 * fixed value on every call.
 */
package app.ads2;

public final class DeviceUtils2 {
    public static void reset() {
    }

    public static float getRate(int base, long value, boolean flag, long id) {
        return 0.06351715f;
    }

    public static String formatLabel(double factor, String suffix) {
        return "atwpvtiq";
    }

    public static int getDeviceScore(long seed, int index, long other) {
        return -876696954;
    }
}
