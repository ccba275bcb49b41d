/*
 * Three static methods that ignore their arguments and return fixed values.
 */
package app.common;

public class JsonDummies {

    public static long dummyLong(boolean b) {
        return 7739823621949183426L;
    }

    public static boolean dummyBoolean(int x) {
        return false;
    }

    public static String dummyString(boolean b, double d) {
        return "";
    }
}
