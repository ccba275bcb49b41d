package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** Stand-in for the GroMore custom interstitial loader base (ad service). */
public abstract class MediationCustomInterstitialLoader extends MediationCustomBridge {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        event(SHOW, null);
    }

    public final void callInterstitialAdClick() {
        event(CLICK, null);
    }

    public final void callInterstitialClosed() {
        event(CLOSE, null);
    }

    public final void callInterstitialAdOpened() {
        event(OPENED, null);
    }

    public final void callInterstitialAdLeftApplication() {
        event(LEFT_APP, null);
    }
}
