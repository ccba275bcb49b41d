package com.sigmob.windad.rewardVideo;

/** Stand-in for the Sigmob ad SDK's reward of a watched video (ad service). */
public class WindRewardInfo {

    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isReward() {
        return complete;
    }
}
