package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the Baidu Mobads SDK's splash (ad service): a show puts the ad in the container, presents it, then dismisses after the countdown. */
public class SplashAd extends BaiduAd {

    static final long COUNTDOWN_MS = 3000;
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean destroyed;

    /**
     * This stub ignores adPlaceId and parameters and never fails a load, unlike the Baidu SDK,
     * which requests an ad for that place.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!ready || destroyed) {
            return;
        }
        ready = false;
        MAIN.post(() -> {
            container.addView(new FrameLayout(context));
            listener.onAdPresent();
        });
        MAIN.postDelayed(() -> {
            if (!destroyed) {
                listener.onAdDismissed();
            }
        }, COUNTDOWN_MS);
    }

    public void destroy() {
        destroyed = true;
    }
}
