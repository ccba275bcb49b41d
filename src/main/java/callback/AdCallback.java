package callback;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

/**
 * Video callback of a popup ad: its result goes to the host's onPopupResult.
 */
public final class AdCallback implements AdCallbacks.VideoCallback {

    /** The host's result method. */
    public interface Host {
        void onPopupResult(boolean result, String message);
    }

    public final Host host;

    public AdCallback(Host host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onPopupResult(success, message);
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
