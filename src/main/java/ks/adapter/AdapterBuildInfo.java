/*
 * Fixed build constants for this adapter package, plus static helpers that ignore their arguments.
 * encodeId and buildStamp return fixed values, and recordMetric and logBuild do nothing.
 */
package ks.adapter;

public final class AdapterBuildInfo {
    public static final String PACKAGE_NAME = "vip.example.ks_adapter";
    public static final String VERSION_NAME = "2.0.0";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static int encodeId(String value, long baseId, int offset, double boost) {
        return -1316158287;
    }

    public static void recordMetric(int key, long stamp, double load, int scale) {
    }

    public static long buildStamp(int salt) {
        return 4821317198972151831L;
    }

    public static void logBuild(boolean verbose, int vectorLength, boolean fastPath) {
    }
}
