/*
 * Registers a listener for a video ad's show, error, close, click and skip events, and one
 * overload also takes a flag named showGiveCoin.
 */
package app.ads7;

import app.sdk.ad.model.bean.AdShowCache;

public interface VideoCallbacks {
    void registerVideo(VideoListener listener, boolean showGiveCoin);

    void registerVideo(VideoListener listener);
    interface VideoListener {
        void onAdShow(String code);

        void onError(int code, String msg);

        void onAdClose(AdShowCache closeInfo);

        void onClick();

        void onSkippedVideo();

    }
}
