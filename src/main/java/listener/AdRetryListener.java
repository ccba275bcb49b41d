package listener;

import app.ads2.AdCallbacks;
import app.ads2.SplashCallbackHelper;
import app.checkin.result.RewardLoadingDialog;

/**
 * Splash callback of the reward loading dialog: its result retries the claim.
 */
public final class AdRetryListener implements AdCallbacks.SplashCallback {
    public final RewardLoadingDialog host;

    public AdRetryListener(RewardLoadingDialog host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean loaded) {
        host.onRetryClaim(loaded);
    }

    @Override
    public void onResponse(boolean loaded, String message) {
        SplashCallbackHelper.onSplashResult(this, loaded, message);
    }

    @Override
    public void onError(int code, String msg) {
        SplashCallbackHelper.onSplashError(this, code, msg);
    }

    @Override
    public void onSkip() {
        SplashCallbackHelper.onSplashSkipped(this);
    }

    @Override
    public void onAdShow() {
        SplashCallbackHelper.onSplashShown(this);
    }

    @Override
    public void onAdClicked() {
        SplashCallbackHelper.onSplashClicked(this);
    }
}
