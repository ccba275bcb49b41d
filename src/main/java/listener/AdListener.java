package listener;

import app.ads2.AdCallbacks;
import app.ads2.SplashCallbackHelper;
import promo.newcomer.app.ui.checkin.CheckInV1Activity;

/**
 * Splash callback of the sign-in dialog's double-reward video: its result signs in again or closes.
 */
public final class AdListener implements AdCallbacks.SplashCallback {
    public final CheckInV1Activity host;

    public AdListener(CheckInV1Activity host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean loaded) {
        host.onAgreeChanged(loaded);
    }

    @Override
    public void onResponse(boolean loaded, String message) {
        SplashCallbackHelper.onSplashResult(this, loaded, message);
    }

    @Override
    public void onError(int code, String msg) {
        SplashCallbackHelper.onSplashError(this, code, msg);
    }

    @Override
    public void onSkip() {
        SplashCallbackHelper.onSplashSkipped(this);
    }

    @Override
    public void onAdShow() {
        SplashCallbackHelper.onSplashShown(this);
    }

    @Override
    public void onAdClicked() {
        SplashCallbackHelper.onSplashClicked(this);
    }
}
