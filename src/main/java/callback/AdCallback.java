package callback;

import app.ads2.AdCallbacks;

/**
 * Video callback of a popup ad: its result goes to the host's onPopupResult.
 */
public final class AdCallback implements AdCallbacks.VideoCallback {

    /** The host's result method. */
    public interface Host {
        void onPopupResult(boolean result, String message);
    }

    public final Host host;

    public AdCallback(Host host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onPopupResult(success, message);
    }
}
