package app.ads7;

import app.ad.core.data.model.AdCloseInfo;

public interface VideoCallbacks {
    void registerVideo(VideoListener listener, boolean showGiveCoin);

    void unregister(VideoListener listener);
    interface VideoListener {
        void onAdShow(String code);

        void onError(int code, String msg);

        void onAdClose(AdCloseInfo closeInfo);

        void onClick();

        void onSkippedVideo();

    }
}
