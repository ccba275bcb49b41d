/*
 * Adds a no-argument show event to RefreshEvent; AdLoadListener extends it without changes.
 */
package adkit;

/**
 * 视频结果加上展示通知
 */
public interface RewardVideoListener extends RefreshEvent {

    void onVideoShow();
}
