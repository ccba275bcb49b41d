package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for what the Baidu Mobads SDK's ads share (ad service): a fixed price level and bidding notices. */
public abstract class BaiduAd {

    /** The stand-in's fixed price level, in cents. */
    public static final String ECPM_LEVEL = "120";
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected boolean ready;

    public String getECPMLevel() {
        return ECPM_LEVEL;
    }

    /** The stand-in has no auction to settle: notices are taken and dropped. */
    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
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
