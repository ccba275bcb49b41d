package app.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import app.request.BannerError;
import app.request.BannerRequest;

/**
 * Stand-in for the vivo ad SDK's splash ad view (ad service, package renamed in the app): show()
 * answers with a plain ad view (ready, then shown), and the ad's time runs out after the request's
 * timeout; a tap on it is a click.
 */
public class BannerView {

    private static final int DEFAULT_SHOW_MS = 3000;

    private final Activity activity;
    private final BannerViewListener listener;
    private final BannerRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public BannerView(Activity activity, BannerViewListener listener, BannerRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            listener.onError(new BannerError(402, "activity is gone"));
            return;
        }
        TextView adView = new TextView(activity);
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setOnClickListener(v -> listener.onAdClick());
        listener.onAdReady(adView);
        listener.onAdShow();
        int showMs = request != null && request.getTimeout() > 0 ? request.getTimeout() : DEFAULT_SHOW_MS;
        handler.postDelayed(() -> {
            if (!destroyed) {
                listener.onAdTimeOver();
            }
        }, showMs);
    }

    /** The ad's price (ecpm) in cents; this stand-in's ads bid nothing. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
