package listener;

/**
 * Outcome of an ad shown before a page opens: the response, and the moment the video shows.
 */
public interface AdResponseListener {
    void onResponse(boolean success, String message);

    void onVideoShow(String adId);
}
