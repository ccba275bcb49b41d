package action;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;
import app.checkin.result.NewcomerRewardActivity;

/**
 * Video callback of the newcomer page's close popup: its result dismisses the page.
 */
public final class RewardRequestCallback implements AdCallbacks.VideoCallback {
    public final NewcomerRewardActivity host;

    public RewardRequestCallback(NewcomerRewardActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.dismissPublic(success);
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
