/*
 * Static helpers that ignore their arguments: tick does nothing, matchesName always returns true,
 * checkFlag always returns false, and the seed and magic getters return fixed longs.
 */
package app.stub;

public final class StubUtils {
    public static long getSeed(boolean a, double b, double c) {
        return 6562824433915920203L;
    }

    public static long getMagic() {
        return -8623554489320102831L;
    }

    public static void tick(int a, int b, boolean c, long d) {
    }

    public static boolean matchesName(String s, boolean flag, double d) {
        return true;
    }

    public static boolean checkFlag(boolean flag, boolean a, int i, long b) {
        return false;
    }
}
