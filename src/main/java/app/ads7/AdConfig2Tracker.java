/*
 * Track has an empty body, so a call records nothing and returns at once.
 */
package app.ads7;

public class AdConfig2Tracker {

    public static void track(double first, double second, long value, boolean flag) {
    }

}
