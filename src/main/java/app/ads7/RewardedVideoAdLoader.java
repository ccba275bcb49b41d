/*
 * Contract for rewarded video ads. A listener can be registered with setListener, and loadAd and
 * showAd each also take one directly.
 */
package app.ads7;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告加载器接口
 *
 */
public interface RewardedVideoAdLoader {

    /**
     * 设置广告监听器
     *
     * @param listener 广告监听器
     */
    void setListener(RewardedVideoListener listener);

    /**
     * 加载激励视频广告
     *
     * @param listener 广告监听器
     * @param autoShow 是否自动展示
     */
    void loadAd(@NonNull RewardedVideoListener listener, boolean autoShow);

    /**
     * 展示广告
     *
     * @param listener 广告监听器
     */
    void showAd(@NonNull RewardedVideoListener listener);

    /**
     * 激励视频广告事件监听器
     */
    interface RewardedVideoListener {

        void onInstalled();

        @MainThread
        void onError(int code, String message);

        void onDownloadFinished();

        void onAdShow(String source);

        void onRewardVerify();

        /**
         * Reports a reward failure with a code and message, the same shape as onError.
         */
        void onRewardFailed(int code, String message);

        @MainThread
        void onVideoMessage(String message);

        void onAdVideoBarClick();

        void onSkippedVideo();
    }

}
