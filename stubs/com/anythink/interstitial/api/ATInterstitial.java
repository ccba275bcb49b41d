package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

/** Stand-in for the TopOn ad SDK's interstitial (ad service): a load fills one ad; a show fires show, video start and end, and close. */
public class ATInterstitial extends ATBaseAd {

    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            fill();
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        ATAdInfo info = take();
        if (info == null) {
            return;
        }
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdVideoStart(info);
                listener.onInterstitialAdVideoEnd(info);
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
