/*
 * Closes the day-sign reward page once its interstitial ad reports an outcome. onResponse passes
 * the loaded flag to closeWithResult and onError passes false. The other events are ignored, so
 * the page stays open until one of those two arrives.
 */
package callback;

import app.ads2.AdCallbacks;
import app.drama.mission.daily.ui.DaySignRewardActivity;

/**
 * Closes the day-sign reward page once its interstitial ad is done or has failed.
 */
public class JsonParser implements AdCallbacks.SplashCallback {

    private final DaySignRewardActivity activity;

    public JsonParser(DaySignRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean loaded) {
    }

    @Override
    public void onResponse(boolean loaded, String msg) {
        activity.closeWithResult(loaded);
    }

    @Override
    public void onError(int code, String msg) {
        activity.closeWithResult(false);
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
