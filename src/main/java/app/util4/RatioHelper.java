/*
 * Holds one helper returning a fixed float whatever its arguments.
 */
package app.util4;

public final class RatioHelper {
    public static float ratio(boolean flag, double dbl1) {
        return 0.19260406F;
    }
}
