package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** Stand-in for the GroMore custom full-screen video loader base (ad service). */
public abstract class MediationCustomFullVideoLoader extends MediationCustomBridge {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        event(SHOW, null);
    }

    public final void callFullVideoAdClick() {
        event(CLICK, null);
    }

    public final void callFullVideoAdClosed() {
        event(CLOSE, null);
    }

    public final void callFullVideoComplete() {
        event(COMPLETE, null);
    }

    public final void callFullVideoSkippedVideo() {
        event(SKIP, null);
    }

    public final void callFullVideoError() {
        event(ERROR, null);
    }
}
