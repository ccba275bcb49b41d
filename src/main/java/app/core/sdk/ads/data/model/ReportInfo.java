/*
 * Plain data holder for a report: a callback, an opt value, a package name and an int timestamp,
 * plus static helpers that return fixed values.
 */
package app.core.sdk.ads.data.model;

public class ReportInfo {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static void noopReport(long sample, double temperature) {
    }

    public static float fixedWeight(boolean label) {
        return 0.38714427f;
    }

    public static double fixedProbability(boolean label, int position) {
        return 0.3577769578057426d;
    }
}
