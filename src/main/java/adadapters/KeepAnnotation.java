/*
 * Reward-popup variant of VideoCallbackAdapter. It adds nothing, so results reach the
 * QfqVideoCallback as onFinish(success).
 */
package adadapters;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 奖励弹窗视频的结果转给 {@link QfqAdLoader.QfqVideoCallback}
 */
public class KeepAnnotation extends VideoCallbackAdapter {

    public KeepAnnotation(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
