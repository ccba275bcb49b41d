package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu Mobads SDK's native video view (ad service): render starts the (silent) playback. */
public class XNativeView extends FrameLayout {

    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Plays nothing here and only reports rendering start, while the Baidu SDK's render starts the
     * video.
     */
    public void render() {
        post(() -> {
            if (listener != null) {
                listener.onRenderingStart();
            }
        });
    }
}
