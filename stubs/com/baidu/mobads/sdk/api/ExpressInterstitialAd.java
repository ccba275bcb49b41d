package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Baidu Mobads SDK's template interstitial (ad service): a show fires exposure and close. */
public class ExpressInterstitialAd extends BaiduAd {

    private ExpressInterstitialListener listener;
    private boolean destroyed;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        MAIN.post(() -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Activity activity) {
        if (!isReady()) {
            return;
        }
        ready = false;
        // Fires exposure and close at once with nothing shown; the real ad stays up until closed.
        MAIN.post(() -> {
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
