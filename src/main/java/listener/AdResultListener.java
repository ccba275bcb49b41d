package listener;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;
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

    @Override
    public void onVideoShow(String message) {
        VideoCallbackHelper.onVideoShown(this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbackHelper.onVideoSkipped(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbackHelper.onVideoBarClicked(this);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbackHelper.onRewardVerified(this);
    }
}
