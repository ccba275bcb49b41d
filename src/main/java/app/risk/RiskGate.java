/*
 * Shows the splash ad for an ad code in a full-screen overlay laid over the activity's content
 * view. When the ad ends, by any route, it removes the overlay, destroys the ad and reports a risk
 * state from the stored ad config: 1 when the risk indicator asks to exit now, otherwise 0. A
 * finishing activity, a missing content view or a splash that can't be created skips the ad, and
 * the state is reported at once. With a null callback nothing is reported.
 */
package app.risk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads7.AdSdk;
import app.ads7.SplashAd2;
import app.sdk.ad.model.bean.AdConfig2;
import app.sdk.ad.model.bean.AdRequest;
import config.AdConfigStore;

/**
 * The ad core's risk facade (AdSdk.getConfig()): shows the splash ad of a key over the current
 * screen, then reports the risk state that the server config gives: 1 when its risk indicator says
 * to exit now, else 0.
 */
public class RiskGate {

    /** The risk state once the splash is done. */
    public interface StateCallback {
        void onState(int activeState);
    }

    public void showSplash(Activity activity, String key, StateCallback callback) {
        if (activity == null || activity.isFinishing()) {
            report(callback);
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The accepted ad size is the content view's current size, or 1080 by 1920 when there is
        // no content view; a view that has not been laid out yet gives 0 by 0.
        AdRequest request = new AdRequest.Builder().adCode(key)
                .adViewAcceptedSize(content == null ? 1080 : content.getWidth(), content == null ? 1920 : content.getHeight())
                .build();
        SplashAd2 splash = AdSdk.getProvider().createSplashSimple(request, activity);
        // A null content view is allowed above only to build the request; without it the overlay
        // has nowhere to go, so the state is reported at once.
        if (splash == null || content == null) {
            report(callback);
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        splash.loadAndShow(overlay, new SplashAd2.SplashAdListener() {
            // Error, close, skip and timeout can each end the ad, and more than one may fire; this
            // flag makes the cleanup and the report happen only once.
            private boolean done;

            private void finish() {
                if (!done) {
                    done = true;
                    content.removeView(overlay);
                    splash.destroy();
                    report(callback);
                }
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onAdShow(String adId, String source) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                finish();
            }

            @Override
            public void onSkip() {
                finish();
            }

            @Override
            public void onTimeout() {
                finish();
            }
        }, true);
    }

    private static void report(StateCallback callback) {
        if (callback == null) {
            return;
        }
        AdConfig2 config = AdConfigStore.getInstance().getConfig();
        // Any missing link in the config chain counts as not exiting, which gives state 0.
        boolean exitNow = config != null && config.getRiskIndicator() != null && config.getRiskIndicator().isShowExitNow();
        callback.onState(exitNow ? 1 : 0);
    }
}
