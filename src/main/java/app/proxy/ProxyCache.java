/*
 * Serves one video to a player while filling its cache. processRequest writes the response head,
 * then loops over read, which waits until the cache holds the bytes asked for. Meanwhile
 * readSourceAsync keeps one reader thread copying the source into the cache. The reader wakes
 * waiting readers through wc and reports percent progress to the listener. shutdown sets stopped
 * and closes the cache under stopLock.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import app.cache.DiskCache;
import app.log.Diagnostics;

/**
 * 代理缓存: answers a player's request from the cache while a background thread fills the cache
 * from the source.
 */
public class ProxyCache {
    private static final String TAG = "ProxyCache";
    private static final int BUFFER_SIZE = 8 * 1024;

    private final Source source;
    private final Cache cache;
    /**
     * The monitor that read waits on and that the reader thread notifies after each chunk.
     */
    private final Object wc = new Object();
    /**
     * Guards stopped together with each cache write, so shutdown can't close the cache in the
     * middle of an append or a completion.
     */
    private final Object stopLock = new Object();
    private volatile Thread sourceReaderThread;
    private volatile boolean stopped;
    /**
     * -1 before any progress is known, so the first computed percentage differs from it and gets
     * reported.
     */
    private volatile int percentsAvailable = -1;
    /**
     * Set by the reader when it fails; the next waiting read rethrows it once and clears it.
     */
    private volatile ProxyCacheException readError;
    private volatile CacheListener listener;

    public ProxyCache(Source source, Cache cache) {
        this.source = Preconditions.checkNotNull(source);
        this.cache = Preconditions.checkNotNull(cache);
    }

    public void setListener(CacheListener listener) {
        this.listener = listener;
    }

    public void processRequest(HttpRequest request, Socket socket) throws IOException, ProxyCacheException {
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        // A completed cache knows its exact size; otherwise the source is asked, and it may answer
        // -1.
        long length = cache.isCompleted() ? cache.available() : source.length();
        long offset = request.rangeOffset;
        StringBuilder head = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n")
                .append("Accept-Ranges: bytes\n");
        // With no known length the head carries neither header. For example, length 1000 and
        // offset 200 give Content-Length 800 and Content-Range bytes 200-999/1000.
        if (length >= 0) {
            head.append("Content-Length: ").append(length - offset).append('\n');
            if (request.partial) {
                head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append('\n');
            }
        }
        out.write(head.append('\n').toString().getBytes("UTF-8"));
        byte[] buffer = new byte[BUFFER_SIZE];
        int readBytes;
        while ((readBytes = read(buffer, offset, buffer.length)) != -1) {
            out.write(buffer, 0, readBytes);
            offset += readBytes;
        }
        out.flush();
    }

    /** Reads from the cache, waiting for the source to fill it up to the bytes asked for. */
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // Waits in steps of up to one second, restarting the reader if it has ended, until the
        // bytes are cached, the cache is complete or the proxy has stopped.
        while (!cache.isCompleted() && cache.available() < offset + length && !stopped) {
            readSourceAsync();
            synchronized (wc) {
                try {
                    wc.wait(1000);
                } catch (InterruptedException e) {
                    throw new ProxyCacheException("Waiting source data is interrupted!", e);
                }
            }
            if (readError != null) {
                ProxyCacheException error = readError;
                readError = null;
                throw error;
            }
        }
        int read = cache.read2(buffer, offset, length);
        if (cache.isCompleted() && percentsAvailable != 100) {
            percentsAvailable = 100;
            notifyPercents();
        }
        return read;
    }

    private synchronized void readSourceAsync() {
        // A reader that is still alive is left alone, so a second thread isn't started to append
        // into the same cache.
        boolean readingInProgress = sourceReaderThread != null && sourceReaderThread.isAlive();
        if (!stopped && !cache.isCompleted() && !readingInProgress) {
            sourceReaderThread = new Thread(this::readSource, "Source reader for " + source);
            sourceReaderThread.start();
        }
    }

    private void readSource() {
        long sourceAvailable = -1;
        long offset = 0;
        try {
            // Resumes from the end of the cache, so a restarted reader doesn't append bytes
            // already cached.
            offset = cache.available();
            source.seek(offset);
            sourceAvailable = source.length();
            byte[] buffer = new byte[BUFFER_SIZE];
            int readBytes;
            while ((readBytes = source.read(buffer)) != -1) {
                synchronized (stopLock) {
                    if (stopped) {
                        return;
                    }
                    cache.append(buffer, readBytes);
                }
                offset += readBytes;
                onNewData(offset, sourceAvailable);
            }
            synchronized (stopLock) {
                // The cache is marked complete only when its size matches the source length.
                if (!stopped && cache.available() == source.length()) {
                    cache.complete();
                }
            }
        } catch (ProxyCacheException e) {
            Diagnostics.error(TAG, "read source failed: " + e);
            readError = e;
        } finally {
            try {
                source.close();
            } catch (ProxyCacheException e) {
                Diagnostics.warn(TAG, "close source failed: " + e);
            }
            // Runs on success, failure and stop alike, so waiting readers are woken and can see
            // the error or the stop.
            onNewData(offset, sourceAvailable);
        }
    }

    private void onNewData(long cacheAvailable, long sourceAvailable) {
        // A length of zero or less counts as 100 percent; otherwise, for example, 5000 of 20000
        // bytes gives 25.
        int percents = sourceAvailable <= 0 ? 100 : (int) (cacheAvailable * 100 / sourceAvailable);
        if (percents != percentsAvailable) {
            percentsAvailable = percents;
            notifyPercents();
        }
        synchronized (wc) {
            wc.notifyAll();
        }
    }

    private void notifyPercents() {
        CacheListener current = listener;
        if (current != null) {
            // The listener gets the file and the url only when the cache is a DiskCache and the
            // source a CryptoUtil; otherwise it gets null for them.
            current.onCacheAvailable(cache instanceof DiskCache ? ((DiskCache) cache).file : null,
                    source instanceof CryptoUtil ? ((CryptoUtil) source).getUrl() : null, percentsAvailable);
        }
    }

    public void shutdown() {
        synchronized (stopLock) {
            stopped = true;
            if (sourceReaderThread != null) {
                sourceReaderThread.interrupt();
            }
            try {
                cache.close();
            } catch (ProxyCacheException e) {
                Diagnostics.warn(TAG, "close cache failed: " + e);
            }
        }
    }
}
