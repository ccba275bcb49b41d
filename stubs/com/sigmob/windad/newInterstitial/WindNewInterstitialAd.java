package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAd;

import java.util.Map;

/** Stand-in for the Sigmob ad SDK's interstitial (ad service): a load answers with an ad; a show fires show and close. */
public class WindNewInterstitialAd extends WindAd {

    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request.placementId);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            listener.onInterstitialAdPreLoadSuccess(placementId);
            listener.onInterstitialAdLoadSuccess(placementId);
        });
    }

    public void show(Map<String, String> options) {
        ready = false;
        MAIN.post(() -> {
            listener.onInterstitialAdShow(placementId);
            listener.onInterstitialAdClosed(placementId);
        });
    }
}
