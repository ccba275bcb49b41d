/*
 * typeName gives AdService's class name for any argument, and isTestMode is always false.
 */
package app.sdk2;

public final class ProbeUtilB {
    public static String typeName(AdService target) {
        return AdService.class.getName();
    }

    public static boolean isTestMode() {
        return false;
    }
}
