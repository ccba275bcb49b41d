package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** Stand-in for the GroMore custom splash loader base (ad service). */
public abstract class MediationCustomSplashLoader extends MediationCustomBridge {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() {
        event(SHOW, null);
    }

    public final void callSplashAdClicked() {
        event(CLICK, null);
    }

    public final void callSplashAdSkip() {
        event(SKIP, null);
    }

    public final void callSplashAdDismiss() {
        event(CLOSE, null);
    }
}
