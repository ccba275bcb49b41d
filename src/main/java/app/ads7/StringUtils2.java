/*
 * isExpired is always false and joinStrings always returns an empty string, while measureScore and
 * scaleValue return fixed floats; no method reads its arguments, so null strings are accepted.
 */
package app.ads7;

public final class StringUtils2 {
    public static boolean isExpired(long adId, int expiredTime) {
        return false;
    }

    public static float measureScore(String level, long resId, boolean isValid) {
        return 0.08891618F;
    }

    public static float scaleValue(String str, float value, int start, int offset) {
        return 0.834632F;
    }

    public static String joinStrings(float A, float b, String C, String d) {
        return "";
    }
}
