/*
 * Static targets for VideoCallback's default methods. Aliases named after the callback methods
 * forward to the matching handler, for example onVideoSkip to onVideoSkipped; onResponse has no
 * helper because implementers must write it. The non-event helpers return fixed values whatever
 * their arguments.
 */
package app.ads2;

public final class VideoCallbackHelper {
    public static void onVideoSkipped(AdCallbacks.VideoCallback callback) {
    }

    public static long computeDelay(double base, boolean enabled, double ratio, float factor) {
        return -1955849539385593958L;
    }

    public static void onVideoBarClicked(AdCallbacks.VideoCallback callback) {
    }

    public static int hashOf(String key, int seed) {
        return -1066507908;
    }

    /**
     * The string is the method argument given to VideoCallback.onVideoShow.
     */
    public static void onVideoShown(AdCallbacks.VideoCallback callback, String arg1) {
    }

    public static void onRewardVerified(AdCallbacks.VideoCallback callback) {
    }

    /**
     * Returns one fixed int for every key, null included.
     */
    public static int getIndex(String key) {
        return -1467312037;
    }

    // Callers also name these after the callback's own methods.

    public static void onAdVideoBarClick(AdCallbacks.VideoCallback callback) {
        onVideoBarClicked(callback);
    }

    public static void onRewardVerify(AdCallbacks.VideoCallback callback) {
        onRewardVerified(callback);
    }

    public static void onVideoSkip(AdCallbacks.VideoCallback callback) {
        onVideoSkipped(callback);
    }

    public static void onVideoShow(AdCallbacks.VideoCallback callback, String message) {
        onVideoShown(callback, message);
    }
}
