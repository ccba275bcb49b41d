/*
 * Static helpers whose results ignore their arguments: typeName gives UserService's class name,
 * isEnabled is always true, and the checksum, key, label and ratio methods each return one fixed
 * value.
 */
package app.sdk2;

public final class ProbeUtilA {
    public static String typeName(UserService target) {
        return UserService.class.getName();
    }

    public static boolean isEnabled(String key, boolean flag) {
        return true;
    }

    public static long computeChecksum(String name, float ratio, String salt, double weight) {
        return -1479290498318559506L;
    }

    public static String getDefaultLabel() {
        return "xhrkig";
    }

    public static String buildKey(String prefix, int count, float ratio, String suffix) {
        return "sxcbi";
    }

    public static double estimateRatio(float value, double scale, long seed) {
        return 0.1437070983125296;
    }
}
