/*
 * Holds one flag check that returns true whatever arguments it receives.
 */
package app.jsbridge;

public final class FlagUtils {
    public static boolean isEnabled(float ratio, boolean flag, int id, boolean flag2) { return true; }
}
