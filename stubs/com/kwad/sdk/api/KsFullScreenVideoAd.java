package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's full-screen video (ad service): a show fires start, end and dismiss. */
public class KsFullScreenVideoAd extends KsAd {

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(long posId) {
        super(posId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is shown here: the activity and config are ignored, and the callbacks fire at once.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
