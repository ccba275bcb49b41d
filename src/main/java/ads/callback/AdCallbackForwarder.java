package ads.callback;

import app.ads2.AdCallbacks;
import ads.AdResult;

import app.drama.home.AdTipsActivity;

public final class AdCallbackForwarder implements AdCallbacks.VideoCallback {
    public final AdTipsActivity activity;

    public AdCallbackForwarder(AdTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoShow(String source) {
        AdResult.onVideoShown(this, source);
    }

    @Override
    public void onVideoSkip() {
        AdResult.onVideoSkipped(this);
    }

    @Override
    public void onRewardVerify() {
        AdResult.onRewardVerified(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdResult.onVideoBarClicked(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        activity.handleResult(success, message);
    }
}
