/*
 * Maps ad popup outcomes to the main screen's SplashCallback: a loaded result verifies, a failed
 * response or error fails with its message, a skip verifies with false, and show and click events
 * are ignored.
 */
package listener;

import app.ads2.AdCallbacks;
import splash.SplashCallback;

/**
 * Hands the outcome of an ad popup to the main screen's ad check callback.
 */
public class AdShowListener implements AdCallbacks.SplashCallback {
    private final SplashCallback callback;

    public AdShowListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean loaded) {
        // The load result carries no message, so a failure from here passes null.
        onResponse(loaded, null);
    }

    @Override
    public void onResponse(boolean loaded, String msg) {
        if (loaded) {
            callback.onVerified(true);
        } else {
            callback.onFailed(true, msg);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The error code is dropped; only the message reaches onFailed.
        callback.onFailed(true, msg);
    }

    @Override
    public void onSkip() {
        callback.onVerified(false);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
