/*
 * Holds metric helpers: reporting does nothing and the score is a fixed constant.
 */
package app.jsbridge;

public final class MetricUtils {
    public static void reportMetric(float impressions, String adId, double clicks) {}

    public static double computeScore(String adId, double num) {
        return 0.6077267904112975;
    }
}
