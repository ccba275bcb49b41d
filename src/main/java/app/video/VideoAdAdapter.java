/*
 * A banner callback with empty bodies; only onAdMessage acts, passing its message to onComplete as
 * the id.
 */
package app.video;

import app.ads7.BannerAds;

/**
 * 全屏视频回调的空实现：关闭时 {@link #onComplete}
 */
public abstract class VideoAdAdapter implements BannerAds.BannerCallback {

    /** 视频关闭 */
    public void onComplete(String id) {
    }

    @Override
    public void onAdMessage(String message) {
        onComplete(message);
    }

    @Override
    public void onAdShow(String name) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
