/*
 * Static helpers that ignore their inputs: typeName gives SdkInfo's class name, isReady is always
 * false, and getWeight and getSeed each return a fixed number.
 */
package app.sdk2;

public final class ReadyUtil {
    public static String typeName(SdkInfo target) {
        return SdkInfo.class.getName();
    }

    public static boolean isReady(String key, double ratio) {
        return false;
    }

    public static double getWeight(String key) {
        return 0.6610507390308596;
    }

    public static long getSeed() {
        return -7552202040902972337L;
    }
}
