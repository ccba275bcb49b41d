/*
 * Static methods that ignore every argument and return the same literal on each call: a fixed
 * long, double or int, or an empty string. Results never depend on the index or key passed.
 */
package ad.stub.constants;

/**
 * Methods returning fixed values.
 */
public final class LongConstants {

    public static long longForIndex(int index) {
        return 852672732537179278L;
    }

    public static double defaultDouble(boolean flag, int index, float value) {
        return 0.49054137094512407;
    }

    public static int defaultInt() {
        return -1983073320;
    }

    public static long longForKey(String key, long value) {
        return -1259355594588001783L;
    }

    public static String defaultString() {
        return "";
    }
}
