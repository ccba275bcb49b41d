/*
 * Returns a fixed float ratio whatever the enable flag is.
 */
package app.callbacks;

public final class Ratios {
    public static float getRatio(boolean enable) {
        return 0.5526046F;
    }
}
