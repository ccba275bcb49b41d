package adkit;

import app.ads7.BannerAds;

/**
 * 全屏视频回调的空实现：视频结束的消息即 onVideoComplete
 */
public class VideoAdListener implements BannerAds.BannerCallback {

    public void onVideoComplete(String message) {
    }

    @Override
    public void onAdShow(String name) {
    }

    @Override
    public void onAdMessage(String message) {
        onVideoComplete(message);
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
