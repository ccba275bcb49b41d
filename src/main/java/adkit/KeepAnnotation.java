package adkit;

import app.ads7.RewardedVideoAdLoader;

/**
 * 激励视频回调的空实现：奖励失败即 onAdFail，视频结束的消息即 onVideoComplete
 */
public class KeepAnnotation implements RewardedVideoAdLoader.RewardedVideoListener {

    public void onAdFail(int code, String message) {
    }

    public void onVideoComplete(String message) {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onAdShow(String source) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onRewardFailed(int code, String message) {
        onAdFail(code, message);
    }

    @Override
    public void onVideoMessage(String message) {
        onVideoComplete(message);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
