/*
 * Reads one video over HTTP for the proxy cache: seek opens a connection that starts at a byte
 * position, read pulls bytes from that connection, and close drops it. The total length is kept
 * once known, taken either from a HEAD request or from the answer to a seek.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络数据源: a video read over HTTP, from a position on (a Range request).
 */
public class CryptoUtil implements Source {
    private static final int TIMEOUT = 10_000;

    private final String url;
    private HttpURLConnection connection;
    private InputStream input;
    /**
     * Long.MIN_VALUE means not asked yet; -1, as the connection reports it, means the server gave
     * no length.
     */
    private volatile long length = Long.MIN_VALUE;

    /** The folder and size of the cache come with the url; reading needs only the url. */
    public CryptoUtil(String url, File cacheDir, long maxCacheSize) {
        this.url = Preconditions.checkNotNull(url);
    }

    @Override
    public synchronized long length() throws ProxyCacheException {
        // Only a call made before any length is known sends the HEAD request; after that, and
        // after any seek, the kept value is returned.
        if (length == Long.MIN_VALUE) {
            try {
                HttpURLConnection head = (HttpURLConnection) new URL(url).openConnection();
                head.setRequestMethod("HEAD");
                head.setConnectTimeout(TIMEOUT);
                length = head.getContentLengthLong();
                head.disconnect();
            } catch (IOException e) {
                throw new ProxyCacheException("Error fetching length of " + url, e);
            }
        }
        return length;
    }

    @Override
    public void seek(long position) throws ProxyCacheException {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // At position 0 no Range header is sent, so the whole body is requested.
            if (position > 0) {
                connection.setRequestProperty("Range", "bytes=" + position + "-");
            }
            long contentLength = connection.getContentLengthLong();
            int code = connection.getResponseCode();
            // A 200 carries the full length; a 206 covers only the rest, so the position is added
            // back. For example, position 1000 with 4000 bytes left gives 5000. Any other code
            // keeps the earlier length.
            length = code == HttpURLConnection.HTTP_OK ? contentLength
                    : code == HttpURLConnection.HTTP_PARTIAL && contentLength >= 0 ? contentLength + position : length;
            input = new BufferedInputStream(connection.getInputStream());
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening connection for " + url + " with offset " + position, e);
        }
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        // Reading before a seek has opened a stream is an error.
        if (input == null) {
            throw new ProxyCacheException("Error reading data from " + url + ": connection is absent!");
        }
        try {
            return input.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading data from " + url, e);
        }
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public String getUrl() {
        return url;
    }
}
