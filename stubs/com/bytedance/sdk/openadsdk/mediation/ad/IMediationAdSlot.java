package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

/** Stand-in for the GroMore per-request options (ad service). */
public interface IMediationAdSlot {

    boolean isMuted();

    float getVolume();

    boolean isBidNotify();

    boolean isUseSurfaceView();

    boolean isAllowShowCloseBtn();

    boolean isSplashShakeButton();

    float getRewardAmount();

    String getRewardName();

    Map<String, Object> getExtraObject();

    MediationSplashRequestInfo getMediationSplashRequestInfo();
}
