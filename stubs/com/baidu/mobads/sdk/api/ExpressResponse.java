package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Baidu Mobads SDK's template ad (ad service): render reports success; the view fires the exposure once on screen. */
public class ExpressResponse extends BaiduAd {

    private final FrameLayout view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        view = new FrameLayout(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        onShown(view, () -> {
            if (listener != null) {
                listener.onAdExposed();
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    /**
     * Reports success with the blank view's current size, zero before layout; the real render
     * builds the template ad first.
     */
    public void render() {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdClick();

        void onAdExposed();

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
