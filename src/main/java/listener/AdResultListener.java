package listener;

import app.ads2.AdCallbacks;
import app.checkin.result.RewardLoadingDialog;

/**
 * Video callback of the reward loading dialog: the video's result is reported as the claim.
 */
public final class AdResultListener implements AdCallbacks.VideoCallback {
    public final RewardLoadingDialog host;

    public AdResultListener(RewardLoadingDialog host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onRewardReported(success, message);
    }
}
