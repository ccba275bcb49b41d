/*
 * Text-popup variant of VideoCallbackAdapter with no behaviour of its own; results become
 * onFinish(success).
 */
package adadapters;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 文字弹窗视频的结果转给 {@link QfqAdLoader.QfqVideoCallback}
 */
public class RefreshEvent extends VideoCallbackAdapter {

    public RefreshEvent(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
