/*
 * Builder-style task: setPath and setListener are meant to be called before start, which queues
 * run on a shared cached thread pool. run creates the target's parent directories, fetches the
 * whole URL with the client's OkHttpClient, streams the body into the file, and reports each step
 * by posting to the main thread. post drops events when no listener is set. Any failure deletes
 * the target and reports onError.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of url into path, run on a background thread; events go to the listener on the
 * main thread.
 */
public class DownloadTask {
    /**
     * Shared by all tasks; a cached pool runs each concurrent start on a new or idle thread.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final DownloadClient client;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String path;
    private DownloadListener listener;

    DownloadTask(DownloadClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void start() {
        EXECUTOR.execute(this::run);
    }

    private void run() {
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Response response = client.httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp reports -1 when the length is unknown, so listeners then see a total of -1.
            int total = (int) body.contentLength();
            // These values are only reported; each run requests the whole file and overwrites the
            // target from the start.
            boolean resumable = "bytes".equals(response.header("Accept-Ranges"));
            String etag = response.header("ETag");
            post(() -> listener.onPending(this, etag, resumable, total, 1));
            post(() -> listener.onStarted(this));
            post(() -> listener.onConnected(this, total, 1));
            int soFar = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    // A final copy for the lambda. One progress event is posted per read, so a 1
                    // MiB body posts at least 128 of them with this 8192-byte buffer.
                    int done = soFar;
                    post(() -> listener.onProgress(this, done, total));
                }
            }
            post(() -> listener.onBlockComplete(this, 0, 1));
            post(() -> listener.onCompleted(this));
        } catch (Exception e) {
            // This also covers HTTP errors: a 404 throws "HTTP 404" above, lands here, and any
            // partly written file is removed.
            target.delete();
            post(() -> listener.onError(this, e));
        }
    }

    private void post(Runnable event) {
        if (listener != null) {
            mainHandler.post(event);
        }
    }
}
