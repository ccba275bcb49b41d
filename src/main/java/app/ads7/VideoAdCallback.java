package app.ads7;

/**
 * 视频广告回调
 */
public interface VideoAdCallback {

    /**
     * 广告显示
     */
    void onVideoShow();

    /**
     * 广告关闭
     */
    void onVideoClose();

    /**
     * 显示出错
     */
    void onVideoError();
}
