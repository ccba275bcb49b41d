/*
 * No-op full-screen video listener. Override onVideoComplete to receive VideoAdAdapter's
 * completion message unchanged.
 */
package adkit;

import app.video.VideoAdAdapter;

/**
 * 全屏视频回调的空实现：视频结束的消息即 onVideoComplete
 */
public class VideoAdListener extends VideoAdAdapter {

    public void onVideoComplete(String message) {
    }

    @Override
    public void onComplete(String message) {
        onVideoComplete(message);
    }
}
