/*
 * Like RewardVideoListener, except that the show event carries a source string; VideoAdCallback
 * extends it.
 */
package adkit;

/**
 * 视频结果加上带来源的展示通知
 */
public interface VideoListener extends RefreshEvent {

    void onVideoShow(String source);
}
