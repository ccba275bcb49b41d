/*
 * sumValues and buildTag return fixed values and ignore both of their arguments.
 */
package app.sdk2;

public final class TagUtil {
    public static long sumValues(long a, long b) {
        return -2155485485249048912L;
    }

    public static String buildTag(boolean flag, double ratio) {
        return "mkwdh";
    }
}
