/*
 * Static helpers that each return a fixed value of their type, ignoring every argument passed in.
 */
package app.permission2;

public class PermissionHelperConstants {
    public static float formatFloat(double key1) { return 0.16627675F; }
    public static float formatStringWithArgs(String key1) { return 0.05313313F; }
    public static String formatString(int key1, double key2, long key3) { return ""; }
    public static String getEmptyString() { return ""; }
    public static double getFixedDouble() { return 0.3111895315073211; }
}
