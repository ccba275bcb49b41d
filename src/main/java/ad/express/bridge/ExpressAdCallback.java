/*
 * Adapts the ad SDK video callback to an ExpressAdTarget. The response result goes straight to the
 * target's handleResponse, while bar-click, reward-verify, show and skip events are handed to
 * VideoCallbackHelper along with this callback instance.
 */
package ad.express.bridge;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

public final class ExpressAdCallback implements AdCallbacks.VideoCallback {

    public final ExpressAdTarget target;

    public ExpressAdCallback(ExpressAdTarget target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Success flag and message are forwarded unchanged. No null check is made here, so the
        // target must be set before a response arrives.
        target.handleResponse(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbackHelper.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String message) {
        VideoCallbackHelper.onVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbackHelper.onVideoSkip(this);
    }
}
