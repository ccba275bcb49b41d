package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the TopOn ad SDK's native (template) ad (ad service): prepared in its container, it fires the impression once on screen. */
public class NativeAd {

    private final ATAdInfo adInfo;
    private ATNativeEventExListener listener;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        // With no self-render view this stub adds an empty FrameLayout, while the real SDK puts
        // the network's rendered template ad there.
        view.addView(selfRenderView != null ? selfRenderView : new FrameLayout(view.getContext()));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, adInfo);
            }
        });
        Runnable impressed = () -> {
            if (listener != null) {
                listener.onAdImpressed(view, adInfo);
            }
        };
        if (view.isAttachedToWindow()) {
            view.post(impressed);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                v.post(impressed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
