/*
 * isLegacyMode returns false unconditionally, so legacy mode always reads as off.
 */
package app.sdk2;

public final class LegacyModeUtil {
    public static boolean isLegacyMode() {
        return false;
    }
}
