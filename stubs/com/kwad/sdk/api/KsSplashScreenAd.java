package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Kuaishou SDK's splash (ad service): its view fires the show once on screen, then the end after the countdown. */
public class KsSplashScreenAd extends KsAd {

    static final long COUNTDOWN_MS = 3000;

    KsSplashScreenAd(long posId) {
        super(posId);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        onShown(view, () -> {
            listener.onAdShowStart();
            MAIN.postDelayed(listener::onAdShowEnd, COUNTDOWN_MS);
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
