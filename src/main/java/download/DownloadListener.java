package download;

/**
 * Events of one download, delivered on the main thread in this order: pending, started,
 * connected, progress (repeated), blockComplete, then completed; or error at any point.
 */
public interface DownloadListener {
    void onPending(DownloadTask task, String etag, boolean supportsResume, int totalLength, int blockCount);

    void onStarted(DownloadTask task);

    void onConnected(DownloadTask task, int totalLength, int blockCount);

    void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    void onBlockComplete(DownloadTask task, int blockIndex, int blockCount);

    void onRetry(DownloadTask task, Throwable cause, int retryingTimes, int soFarBytes);

    void onCompleted(DownloadTask task);

    void onPaused(DownloadTask task);

    void onError(DownloadTask task, Throwable e);
}
