package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAd;

import java.util.Map;

/** Stand-in for the Sigmob ad SDK's reward video (ad service): a show fires start, end, reward and close in that order. */
public class WindRewardVideoAd extends WindAd {

    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request.placementId);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            listener.onRewardAdPreLoadSuccess(placementId);
            listener.onRewardAdLoadSuccess(placementId);
        });
    }

    public void show(Map<String, String> options) {
        ready = false;
        MAIN.post(() -> {
            listener.onRewardAdPlayStart(placementId);
            listener.onRewardAdPlayEnd(placementId);
            listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
            listener.onRewardAdClosed(placementId);
        });
    }
}
