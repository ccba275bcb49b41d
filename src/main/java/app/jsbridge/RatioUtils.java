/*
 * Supplies a fixed ratio constant and takes no input.
 */
package app.jsbridge;

public final class RatioUtils {
    public static float getRatio() { return 0.9539379F; }
}
