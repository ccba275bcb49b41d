package download;

/**
 * Events of one download, delivered on the main thread in this order: pending, started,
 * connected, progress (repeated), blockComplete, then completed; or error at any point. A listener
 * that only wants the outcome takes completed and error.
 */
public interface DownloadListener {
    default void onPending(DownloadTask task, String etag, boolean supportsResume, int totalLength, int blockCount) {
    }

    default void onStarted(DownloadTask task) {
    }

    default void onConnected(DownloadTask task, int totalLength, int blockCount) {
    }

    default void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    default void onBlockComplete(DownloadTask task, int blockIndex, int blockCount) {
    }

    default void onRetry(DownloadTask task, Throwable cause, int retryingTimes, int soFarBytes) {
    }

    void onCompleted(DownloadTask task);

    default void onPaused(DownloadTask task) {
    }

    void onError(DownloadTask task, Throwable e);
}
