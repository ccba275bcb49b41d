package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAd;

/** Stand-in for the TopOn ad SDK's native loader (ad service): a request fills one template ad. */
public class ATNative extends ATBaseAd {

    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        MAIN.post(() -> {
            fill();
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        return cached == null ? null : new NativeAd(take());
    }
}
