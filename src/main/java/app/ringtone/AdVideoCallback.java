/*
 * Receives the outcome of a rewarded video ad and hands the key, name and path it was built with
 * back to the RingtoneBridge that created it, which then asks for the system-settings permission.
 * Show, skip, bar-click and reward-verify events are only forwarded to VideoCallbackHelper.
 */
package app.ringtone;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

/**
 * 激励视频的回调，把广告结果转交给 {@link RingtoneBridge}。
 */
public final class AdVideoCallback implements AdCallbacks.VideoCallback {

    public final RingtoneBridge owner;
    public final String key;
    public final String name;
    public final String path;

    public AdVideoCallback(RingtoneBridge owner, String key, String name, String path) {
        this.owner = owner;
        this.key = key;
        this.name = name;
        this.path = path;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The permission flow continues whether or not the ad succeeded, since prepareRingtone
        // always requests the settings permission.
        owner.onAdResponse(key, name, path, success, message);
    }

    @Override
    public void onVideoShow(String adId) {
        VideoCallbackHelper.onVideoShown(this, adId);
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
