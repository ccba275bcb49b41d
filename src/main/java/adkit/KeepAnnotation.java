/*
 * No-op reward-video listener that renames RewardVideoAdapter's failure and completion calls.
 * Subclasses override onAdFail or onVideoComplete instead.
 */
package adkit;

import app.video.RewardVideoAdapter;

/**
 * 激励视频回调的空实现：奖励失败即 onAdFail，视频结束的消息即 onVideoComplete
 */
public class KeepAnnotation extends RewardVideoAdapter {

    public void onAdFail(int code, String message) {
    }

    public void onVideoComplete(String message) {
    }

    @Override
    public void onFailed(int code, String message) {
        onAdFail(code, message);
    }

    @Override
    public void onComplete(String message) {
        onVideoComplete(message);
    }
}
