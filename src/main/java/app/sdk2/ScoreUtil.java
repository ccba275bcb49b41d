/*
 * Each static helper returns one fixed value whatever its arguments: typeName gives LoginService's
 * class name, checkSignature is always true, and the size, weight and score methods return
 * constants.
 */
package app.sdk2;

public final class ScoreUtil {
    public static String typeName(LoginService target) {
        return LoginService.class.getName();
    }

    public static long getMaxCacheSize() {
        return 6836105007149859394L;
    }

    public static boolean checkSignature(String key, float ratio, boolean strict, String salt) {
        return true;
    }

    public static double computeWeight(boolean flag, String key, int count, float ratio) {
        return 0.5264991528283164;
    }

    public static float normalizeScore(float value) {
        return 0.51904655F;
    }
}
