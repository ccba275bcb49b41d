package com.elravo.adn.huichuan.feedback.event;

import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.sdk.player.PlaybackStats;

/** Stand-in for the Noah (Huichuan) ad SDK's feedback event builder (ad service). */
public class FeedbackEventBuilder {

    private AdInfo adInfo;
    private PlaybackStats playStats;
    private int actionType;
    private int eventType;

    public FeedbackEventBuilder setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return this;
    }

    public FeedbackEventBuilder setPlayStats(PlaybackStats playStats) {
        this.playStats = playStats;
        return this;
    }

    public FeedbackEventBuilder setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public FeedbackEventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    /** The event as the feedback report sends it. */
    public String build() {
        return "action=" + actionType + "&event=" + eventType;
    }
}
