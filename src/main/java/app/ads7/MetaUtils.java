/*
 * getCode returns a fixed int and getMeta an empty string, isLocal is always true and
 * isVisibleMeta is always false, whatever is passed.
 */
package app.ads7;

public final class MetaUtils {
    public static int getCode() {
        return 1461121702;
    }

    public static boolean isLocal(String tag, String key, float threshold, boolean valid) {
        return true;
    }

    public static boolean isVisibleMeta(boolean lowercase, String sep, long version) {
        return false;
    }

    public static String getMeta(float weight) {
        return "";
    }
}
