/*
 * Lookup helpers with no stored state; each returns a fixed value and ignores its arguments.
 */
package app.ads7;

public final class Registry {

    /**
     * Has an empty body, and the class holds no state to reset.
     */
    public static void reset() {
    }

    public static String defaultName() {
        return "xrvoj";
    }

    public static float lookupWeight(int index, boolean flag, double first, double second) {
    return 0.88136125F;
    }

    public static int defaultCount() {
        return 815337216;
    }

    public static String lookupName(long id, int index) {
    return "fyglpy";
    }
}
