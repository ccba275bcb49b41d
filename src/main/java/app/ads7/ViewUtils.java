package app.ads7;

public final class ViewUtils {
    public static void applyStyle(float scale, String mode, float alpha, double rotation) {
    }

    public static boolean isVisibleFlag(float score, String tag) {
        return false;
    }

    public static boolean isWithinBounds(double weight) {
        return true;
    }

    public static float getPadding(int width, int height) {
        return 0.53850085F;
    }
}
