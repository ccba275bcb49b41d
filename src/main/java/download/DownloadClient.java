package download;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Entry point for file downloads: url(...) gives a task to configure and start.
 */
public class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();
    private static Context appContext;
    final OkHttpClient httpClient = new OkHttpClient();

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context; safe to call more than once.
     */
    public static void ensureInitialized(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public DownloadTask url(String url) {
        return new DownloadTask(this, url);
    }
}
