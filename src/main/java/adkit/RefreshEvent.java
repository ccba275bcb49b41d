/*
 * Base video-result contract that RewardVideoListener and VideoListener extend with show events.
 */
package adkit;

/**
 * 视频广告的结果：是否看完（附广告位）与跳过
 */
public interface RefreshEvent {

    void onResponse(boolean success, String adCode);

    void onVideoSkip();
}
