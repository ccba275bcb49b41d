package download;

import java.io.File;

/** Stand-in for the vivo ad SDK's file download callback (ad service). */
public class FileDownloadCallback {

    public void onDownloaded(String url, byte[] bytes, File file) {
    }

    public void onFailed(String url, Exception error) {
    }
}
