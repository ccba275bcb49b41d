/*
 * Downloads a file from a URL to a given local path through the shared DownloadClient, which is
 * initialized first if needed, then passes the outcome to a DownloadCallback: the local path on
 * completion, or an error message on failure.
 */
package app.ringtone2;

import android.content.Context;

import callback.DownloadCallback;
import download.DownloadClient;
import download.DownloadListener;
import download.DownloadTask;

/**
 * Downloads a ringtone file to a local path and reports the path or the failure.
 */
public class DownloadManager2 {

    public void download(Context context, String url, String path, DownloadCallback callback) {
        DownloadClient.ensureInitialized(context);
        DownloadClient.getInstance().url(url).setPath(path).setListener(new DownloadListener() {
            @Override
            public void onCompleted(DownloadTask task) {
                callback.onSuccess(path);
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                // A null throwable gives an empty message, while a throwable whose getMessage is
                // null gives the text "null", because String.valueOf turns a null object into that
                // string.
                callback.onFailure(e == null ? "" : String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
