/*
 * Adapts video-ad callbacks for the tips activity. Show, skip, reward-verify and bar-click events
 * go to VideoCallbackHelper along with this forwarder, while the final response goes straight to
 * the activity's handleResult.
 */
package ads.callback;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

import app.drama.home.AdTipsActivity;

public final class AdCallbackForwarder implements AdCallbacks.VideoCallback {
    public final AdTipsActivity activity;

    public AdCallbackForwarder(AdTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoShow(String source) {
        VideoCallbackHelper.onVideoShown(this, source);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbackHelper.onVideoSkipped(this);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbackHelper.onRewardVerified(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbackHelper.onVideoBarClicked(this);
    }

    /**
     * Final, so subclasses cannot change the result path; success and message reach the activity
     * unchanged.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        activity.handleResult(success, message);
    }
}
