package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/** Stand-in for the GroMore custom reward video loader base (ad service). */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBridge {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdShow() {
        event(SHOW, null);
    }

    public final void callRewardVideoAdClick() {
        event(CLICK, null);
    }

    public final void callRewardVideoAdClosed() {
        event(CLOSE, null);
    }

    public final void callRewardVideoComplete() {
        event(COMPLETE, null);
    }

    public final void callRewardVideoSkippedVideo() {
        event(SKIP, null);
    }

    public final void callRewardVideoError() {
        event(ERROR, null);
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        event(REWARD, item);
    }
}
