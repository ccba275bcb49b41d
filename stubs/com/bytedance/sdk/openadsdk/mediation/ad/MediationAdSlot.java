package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GroMore per-request options and their builder (ad service). */
public class MediationAdSlot implements IMediationAdSlot {

    private boolean muted;
    private float volume = 1f;
    private boolean bidNotify;
    private boolean useSurfaceView;
    private boolean allowShowCloseBtn;
    private boolean splashShakeButton;
    private float rewardAmount;
    private String rewardName;
    private final Map<String, Object> extraObject = new HashMap<>();
    private MediationSplashRequestInfo splashRequestInfo;

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isBidNotify() {
        return bidNotify;
    }

    @Override
    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    @Override
    public boolean isAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    @Override
    public boolean isSplashShakeButton() {
        return splashShakeButton;
    }

    @Override
    public float getRewardAmount() {
        return rewardAmount;
    }

    @Override
    public String getRewardName() {
        return rewardName;
    }

    @Override
    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    @Override
    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setSplashShakeButton(boolean shake) {
            slot.splashShakeButton = shake;
            return this;
        }

        public Builder setRewardAmount(float amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
