package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in for the Kuaishou SDK's request scene (ad and content service): the position id and request options. */
public class KsScene {

    private final long posId;
    private final int width;
    private final int adNum;
    private final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        width = builder.width;
        adNum = builder.adNum;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public long getPosId() {
        return posId;
    }

    public int getWidth() {
        return width;
    }

    public int getAdNum() {
        return adNum;
    }

    public Map<String, String> getRewardCallbackExtraData() {
        return rewardCallbackExtraData;
    }

    public static class Builder {
        private final long posId;
        private int width;
        private int adNum = 1;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
