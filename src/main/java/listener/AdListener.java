package listener;

import app.ads2.AdCallbacks;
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
}
