package com.sigmob.windad.newInterstitial;

import java.util.Map;

/** Stand-in for the Sigmob ad SDK's interstitial request (ad service). */
public class WindNewInterstitialAdRequest {

    final String placementId;

    public WindNewInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
