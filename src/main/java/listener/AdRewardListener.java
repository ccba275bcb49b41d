package listener;

import app.ads2.AdCallbacks;
import splash.SplashCallback;

/**
 * Hands the outcome of a reward popup to the main screen's ad check callback.
 */
public class AdRewardListener implements AdCallbacks.VideoCallback {
    private final SplashCallback callback;

    public AdRewardListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean loaded, String msg) {
        if (loaded) {
            callback.onVerified(true);
        } else {
            callback.onFailed(true, msg);
        }
    }
}
