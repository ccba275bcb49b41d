package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.GdtAd;

/**
 * Stand-in for the GDT ad SDK's splash (ad service): fetchAdOnly answers with an ad valid for half an
 * hour; showAd puts it in the container, fires present and exposure, and dismisses after the countdown.
 */
public class SplashAD extends GdtAd {

    static final long COUNTDOWN_MS = 3000;
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        shown = true;
        MAIN.post(() -> {
            container.addView(new FrameLayout(context));
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(COUNTDOWN_MS);
        });
        MAIN.postDelayed(listener::onADDismissed, COUNTDOWN_MS);
    }
}
