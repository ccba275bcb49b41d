package callback;

/**
 * Outcome of a file download.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String msg);
}
