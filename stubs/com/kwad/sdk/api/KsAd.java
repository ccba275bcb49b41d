package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for what the Kuaishou SDK's ads share (ad service): a fixed price and main-thread callbacks. */
abstract class KsAd implements BaseKSAd {

    /** The stand-in's fixed price, in cents. */
    static final int ECPM = 140;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final long posId;

    KsAd(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return ECPM;
    }

    /** Runs the task once the view is on screen. */
    static void onShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            MAIN.post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
