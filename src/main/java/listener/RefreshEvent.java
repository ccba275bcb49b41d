package listener;

import app.ads2.AdCallbacks;
import promo.newcomer.app.ui.checkin.CheckInV1Activity;

/**
 * Splash callback of the sign-in dialog's reward video: its result loads the payout of the action code.
 */
public final class RefreshEvent implements AdCallbacks.SplashCallback {
    public final CheckInV1Activity host;

    public final String actionCode;

    public RefreshEvent(CheckInV1Activity host, String actionCode) {
        this.actionCode = actionCode;
        this.host = host;
    }

    @Override
    public void onResult(boolean loaded) {
        host.onShareCallback(actionCode, loaded);
    }
}
