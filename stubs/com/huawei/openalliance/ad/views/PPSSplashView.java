package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/** Stand-in for the Huawei (PPS) ad SDK's splash view (ad service): a load shows the ad, then dismisses it after the countdown. */
public class PPSSplashView extends FrameLayout {

    static final long COUNTDOWN_MS = 3000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener listener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (adSlotParam == null) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            listener.onAdLoaded();
            main.postDelayed(() -> {
                if (!destroyed) {
                    listener.onAdDismissed();
                }
            }, COUNTDOWN_MS);
        });
    }

    public void destroyView() {
        destroyed = true;
        removeAllViews();
    }
}
