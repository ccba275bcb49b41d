/*
 * Each method ignores its arguments and returns a fixed constant, so every call gives the same
 * result whatever is passed in.
 */
package ellatia;

public final class ValueHelper {

    public static String getLabel(int index, int type, int seed) {
        return "msueoqkax";
    }

    public static long getBaseId() {
        return 410715172213197369L;
    }

    public static boolean isEnabled(boolean flag, int level) {
        return true;
    }

    public static String getSalt(float ratio, long ts, String tag, long seed) {
        return "rirgbvr";
    }

    public static long getOffsetValue(long base) {
        return 4262018481934845035L;
    }
}
