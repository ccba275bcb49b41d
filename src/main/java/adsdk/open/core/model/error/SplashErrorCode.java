/*
 * Error codes for splash, feed, banner and reward-video ads, each pairing a number with a short
 * English message. The leading digit marks the group: 2xxxx splash, 3xxxx feed, 4xxxx banner and
 * 5xxxx reward video. Each group numbers from 1 upward.
 */
package adsdk.open.core.model.error;

/**
 * 广告错误码（开屏、信息流、Banner、激励视频）
 */
public enum SplashErrorCode {

    SPLASH_LOAD_ERROR(20001, "splash load error"),
    SPLASH_RENDER_ERROR(20002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(20003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(20004, "splash unknown error"),
    /**
     * Feed codes run from 30001 to 30005, with the unknown-error entry last.
     */
    FEED_LOAD_ERROR(30001, "feed load error"),
    FEED_EMPTY_AD(30002, "feed empty ad"),
    FEED_RENDER_FAILED(30003, "feed render failed"),
    FEED_TYPE_ERROR(30004, "feed type error"),
    FEED_UNKNOWN_ERROR(30005, "feed unknown error"),
    /**
     * Banner codes stop at 40003, with no unknown-error entry in this group.
     */
    BANNER_LOAD_ERROR(40001, "banner load error"),
    BANNER_EMPTY_AD(40002, "banner empty ad"),
    BANNER_RENDER_FAILED(40003, "banner render failed"),
    REWARD_VIDEO_LOAD_ERROR(50001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(50002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(50003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(50004, "reward video unknown error");

    /**
     * Every entry's code is distinct across all groups, so a code maps back to one constant.
     */
    private final int errorCode;
    private final String message;

    SplashErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
