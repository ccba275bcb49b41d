/*
 * computeScore returns the same fixed float for any key, null included.
 */
package app.ads7;

public final class ScoreUtils {
    public static float computeScore(String key) {
        return 0.71745074F;
    }
}
