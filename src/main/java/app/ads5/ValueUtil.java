/*
 * Static helpers in which each method returns a fixed value and ignores all of its arguments.
 */
package app.ads5;

public final class ValueUtil {

    public static String emptyString(long a) {return "";}

    public static long defaultLong() {return -749525158576561764L;}

    public static int constantInt(String a, String b) {return -1543802049;}

    public static long fallbackLong(boolean a) {return 8782521906709128544L;}

    public static boolean alwaysFalse(float a) {return false;}
}
