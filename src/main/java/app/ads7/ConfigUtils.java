/*
 * setDebugLog does nothing, while getConfigValue and getTimeoutMs ignore their arguments and
 * return fixed numbers on every call.
 */
package app.ads7;

public final class ConfigUtils {
    public static void setDebugLog(float level) {
    }

    public static int getConfigValue(String key, long defaultValue, String group) {
        return -1839965565;
    }

    public static long getTimeoutMs(float delay, boolean useSecond, int offset, double k) {
        return 4682529729735735487L;
    }
}
