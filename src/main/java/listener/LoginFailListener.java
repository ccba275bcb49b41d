package listener;

import app.ads2.AdCallbacks;
import com.client.app.main.activity.MainBaseActivity;

/**
 * An ad popup of the main screen's task queue: when it is over, the queue moves on.
 */
public class LoginFailListener implements AdCallbacks.SplashCallback {
    private final MainBaseActivity activity;

    public LoginFailListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean loaded) {
        onResponse(loaded, null);
    }

    @Override
    public void onResponse(boolean loaded, String msg) {
        activity.onEvent(loaded, msg);
    }

    @Override
    public void onError(int code, String msg) {
        activity.onEvent(false, msg);
    }

    @Override
    public void onSkip() {
        activity.onNextTaskRequested(false);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
