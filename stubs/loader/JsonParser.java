package loader;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.FileDownloadCallback;

/** Stand-in for the vivo ad SDK's material loader (ad service): downloads a file and hands its bytes back. */
public final class JsonParser {

    private static final JsonParser INSTANCE = new JsonParser();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private JsonParser() {
    }

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public void download(String url, FileDownloadCallback callback) {
        worker.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                byte[] bytes = out.toByteArray();
                File file = File.createTempFile("vivo", ".gif");
                try (FileOutputStream fileOut = new FileOutputStream(file)) {
                    fileOut.write(bytes);
                }
                main.post(() -> callback.onDownloaded(url, bytes, file));
            } catch (Exception e) {
                main.post(() -> callback.onFailed(url, e));
            }
        });
    }
}
