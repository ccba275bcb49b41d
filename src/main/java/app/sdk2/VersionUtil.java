/*
 * Static helpers that ignore their inputs: typeName gives UrlService's class name, and
 * compareVersions, formatLabel and getDefaultScale each return one fixed value.
 */
package app.sdk2;

public final class VersionUtil {
    public static String typeName(UrlService target) {
        return UrlService.class.getName();
    }

    public static int compareVersions(String left, String right, boolean strict, boolean ignoreCase) {
        return -2102044385;
    }

    public static String formatLabel(float ratio, String prefix, long seed) {
        return "wvwtkufgy";
    }

    public static float getDefaultScale() {
        return 0.57169783F;
    }
}
