package com.sigmob.windad.rewardVideo;

import java.util.Map;

/** Stand-in for the Sigmob ad SDK's reward video request (ad service). */
public class WindRewardAdRequest {

    final String placementId;
    final String userId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
    }
}
