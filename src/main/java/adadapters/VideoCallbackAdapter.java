/*
 * Adapts adkit.RefreshEvent video results to a QfqVideoCallback, passing on only the success flag.
 */
package adadapters;

import adkit.RefreshEvent;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 视频结果转给 {@link QfqAdLoader.QfqVideoCallback}：结束时告知是否成功，跳过不单独告知
 */
public class VideoCallbackAdapter implements RefreshEvent {

    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // With a null callback the result is dropped, and the ad code is never passed on.
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    /**
     * A skip is not forwarded; only onResponse ever reaches the wrapped callback.
     */
    @Override
    public void onVideoSkip() {
    }
}
