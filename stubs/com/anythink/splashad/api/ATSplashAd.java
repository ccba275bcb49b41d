package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

/** Stand-in for the TopOn ad SDK's splash (ad service): a show puts the ad in the container, fires show, then dismiss after the countdown. */
public class ATSplashAd extends ATBaseAd {

    static final long COUNTDOWN_MS = 3000;
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout,
                      String defaultAdSourceConfig) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            fill();
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = take();
        if (info == null) {
            return;
        }
        MAIN.post(() -> {
            container.addView(new FrameLayout(activity));
            listener.onAdShow(info);
        });
        MAIN.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo(1)), COUNTDOWN_MS);
    }
}
