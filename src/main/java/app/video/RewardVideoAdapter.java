/*
 * A rewarded-video listener with empty bodies, so subclasses override only what they need. The
 * video message goes to onComplete and a reward failure goes to onFailed; other events are
 * ignored.
 */
package app.video;

import app.ads7.RewardedVideoAdLoader;

/**
 * 激励视频回调的空实现：关闭时 {@link #onComplete}，奖励失败时 {@link #onFailed}
 */
public abstract class RewardVideoAdapter implements RewardedVideoAdLoader.RewardedVideoListener {

    /** 视频关闭 */
    public void onComplete(String id) {
    }

    public void onFailed(int code, String message) {
    }

    @Override
    public void onVideoMessage(String message) {
        // The message string arrives as onComplete's id argument.
        onComplete(message);
    }

    @Override
    public void onRewardFailed(int code, String message) {
        onFailed(code, message);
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
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
