package listener;

/**
 * Outcome of the ad shown before a call show is set.
 */
public interface DialerAdListener {
    void onResponse(boolean triggered, String adId);

    void onVideoShow();
}
