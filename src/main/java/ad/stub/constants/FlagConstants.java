/*
 * Static methods that ignore their arguments and return fixed results: true and an empty string.
 */
package ad.stub.constants;

/**
 * Methods returning fixed values.
 */
public final class FlagConstants {

    public static boolean defaultTrue(boolean flag, double value, long first, long second) {
        return true;
    }

    public static String defaultString() {
        return "";
    }
}
