/*
 * Build constants, plus static methods that each return a fixed value whatever their arguments;
 * isEnabled always reports false.
 */
package app.ads6;

public final class SdkInfo {
    public static final String FLAVOR = "";
    public static final String VERSION = "2.0.2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean isEnabled() {
        return false;
    }

    public static long fixedLong(float ratio, double weight, String tag) {
        return -8017361842016079049L;
    }

    public static long fixedId() {
        return -488748698314217466L;
    }

    public static int fixedInt(long value) {
        return 830909802;
    }

    public static String emptyString(float ratio, String tag) {
        return "";
    }
}
