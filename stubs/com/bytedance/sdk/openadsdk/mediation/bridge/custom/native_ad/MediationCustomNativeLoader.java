package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;

/**
 * Stand-in for the GroMore custom native loader base (ad service). Mediation says whether the slot
 * wants self-rendered ads (isNativeAd) or template-rendered ones (isExpressRender).
 */
public abstract class MediationCustomNativeLoader extends MediationCustomBridge {

    private boolean nativeAd = true;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** Called by the mediation stand-in before load. */
    public final void setRenderType(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isExpressRender() {
        return !nativeAd;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        double price = -1;
        if (ads != null && !ads.isEmpty()) {
            price = ads.get(0).getBiddingPrice();
        }
        succeed(price, ads);
    }
}
