package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's interstitial (ad service): a show fires show, video start and end, close and dismiss. */
public class KsInterstitialAd extends KsAd {

    private AdInteractionListener listener;

    KsInterstitialAd(long posId) {
        super(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is shown here: the activity and config are ignored, and every callback fires at
     * once.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
