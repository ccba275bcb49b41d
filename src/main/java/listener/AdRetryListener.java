package listener;

import app.ads2.AdCallbacks;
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
}
