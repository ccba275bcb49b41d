/*
 * Two static methods that disregard their arguments and return a fixed double and a fixed int.
 */
package ad.stub.constants;

/**
 * Methods returning fixed numeric values.
 */
public final class NumericConstants {

    public static double defaultDouble(boolean flag, float value) {
        return 0.7756986413208964;
    }

    public static int defaultInt() {
        return -1383976678;
    }
}
