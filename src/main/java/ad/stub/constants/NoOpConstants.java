/*
 * Static methods whose arguments have no effect. Two void methods do nothing, one returns true,
 * and one returns a fixed double whatever value is given.
 */
package ad.stub.constants;

/**
 * No-op methods and methods returning fixed values.
 */
public final class NoOpConstants {

    public static void noOp(float amount, String source, int enhancedTime) {
    }

    public static boolean defaultTrue(long expectedMinutes, double amount, boolean adCache) {
        return true;
    }

    public static void setInfoWorked(float amount, double baseTime, float enhancedTime, int status) {
    }

    public static double defaultDouble(double value) {
        return 0.19949652802002193;
    }
}
