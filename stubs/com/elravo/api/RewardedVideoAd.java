package com.elravo.api;

import android.content.Context;

/** Stand-in for the Noah ad SDK's reward video (ad service): a show fires shown, video start and end, reward and close in that order. */
public class RewardedVideoAd extends NoahAd {

    private final AdListener listener;

    private RewardedVideoAd(String slotId, AdListener listener) {
        super(slotId);
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(slotId, listener);
        MAIN.post(() -> listener.onAdLoaded(ad));
    }

    public void show() {
        if (destroyed) {
            return;
        }
        MAIN.post(() -> {
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }
}
