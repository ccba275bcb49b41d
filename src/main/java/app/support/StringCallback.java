package app.support;

/**
 * Outcome of a download: the local path, or an error reason.
 */
public interface StringCallback {
    void onSuccess(String value);

    void onError(String reason);
}
