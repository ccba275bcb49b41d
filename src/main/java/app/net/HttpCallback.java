package app.net;

/**
 * Told the body of an answered request, or why it failed (HTTP code, message, error body).
 */
public interface HttpCallback {
    void onSuccess(String result);

    void onError(int httpCode, String message, String errorBody);
}
