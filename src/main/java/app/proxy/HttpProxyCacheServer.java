/*
 * Serves proxy requests for one url through a single shared ProxyCache that exists only while
 * requests are running. processRequest creates the cache on demand, counts the client under the
 * server lock and hands the request to the cache. release then shuts the cache down once the count
 * reaches zero. Progress reports from the cache pass through UiCacheListener, which re-posts them
 * to the main thread and fans them out to the registered CacheListeners. shutdown clears those
 * listeners, closes the cache and resets the count.
 */
package app.proxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import app.cache.DiskCache;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 视频代理
 */
public final class HttpProxyCacheServer {

    private final String url;
    private final RefreshEvent config;
    /**
     * Number of requests currently inside processRequest; the cache is torn down when it falls to
     * zero.
     */
    private final AtomicInteger clientsCount = new AtomicInteger(0);
    private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();// 监听列表
    /**
     * The one listener given to each ProxyCache; it shares the listeners list, so listeners
     * registered later still receive progress.
     */
    private final CacheListener proxyListener;

    /**
     * Created lazily by ensureProxyCache and cleared by release or shutdown. It is volatile, and
     * every write to it happens while holding the server's lock.
     */
    private volatile ProxyCache proxyCache;  // 代理缓存器

    public HttpProxyCacheServer(String url, RefreshEvent config) {
        this.url = Preconditions.checkNotNull(url);
        this.config = Preconditions.checkNotNull(config);
        this.proxyListener = new UiCacheListener(url, listeners);
    }

    /**
     * Builds a ProxyCache from a CryptoUtil source and a DiskCache at config.getCacheFile(url),
     * bounded by config.diskLimit, and attaches the UI listener.
     */
    private ProxyCache newProxyCache() throws ProxyCacheException {
        // 创建数据源
        CryptoUtil source = new CryptoUtil(url, config.cacheDir, config.maxCacheSize);
        // 创建磁盘缓存
        DiskCache cache = new DiskCache(config.getCacheFile(url), config.diskLimit);
        // 创建代理缓存
        ProxyCache cache2 = new ProxyCache(source, cache);
        cache2.setListener(proxyListener);
        return cache2;
    }

    private synchronized void release( ) {
        int clients = clientsCount.decrementAndGet();
        if (clients <= 0) {
            // Clamped back to zero because shutdown resets the count while requests may still be
            // running; their later release calls would otherwise push it below zero.
            clientsCount.set(0);
            if (proxyCache != null) {
                proxyCache.shutdown();// 关闭代理缓存
                proxyCache = null;
            }
        }
    }

    private synchronized void ensureProxyCache() throws ProxyCacheException {
        proxyCache = (proxyCache == null) ? newProxyCache() : proxyCache;
    }

    public synchronized void shutdown() {
        listeners.clear();
        if (proxyCache != null) {
            proxyCache.setListener(null);// 移除监听
            proxyCache.shutdown();// 关闭代理缓存
            proxyCache = null;
        }
        clientsCount.set(0);
    }

    public int getClientsCount() {
        return clientsCount.get();
    }

    public void processRequest(HttpRequest request, Socket socket) throws ProxyCacheException, IOException {
        ProxyCache cache;
        // Creating the cache, counting the client and taking the reference happen under one lock,
        // so a concurrent release cannot shut this cache down between those steps.
        synchronized (this) {
            ensureProxyCache();
            clientsCount.incrementAndGet();
            cache = proxyCache;
        }
        try {
            // The local reference is used because another thread's release or shutdown may set the
            // field to null in the meantime.
            cache.processRequest(request, socket);// 代理缓存处理请求
        } finally {
            // Runs even when the request throws, so every increment is paired with one decrement.
            release();
        }
    }

    public void registerListener(CacheListener listener ) {
        listeners.add(listener);// 注册监听
    }

    public void unregisterListener(CacheListener listener ) {
        listeners.remove(listener);// 注销监听
    }


    public static final class UiCacheListener extends Handler implements CacheListener {

        private final String url;
        private final List<CacheListener> listeners;

        public UiCacheListener(String url, List<CacheListener> listeners) {
            // Binding to the main looper makes handleMessage, and so every listener callback, run
            // on the main thread.
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url,  int percentsAvailable) {
            // The url argument is not forwarded; handleMessage reports the url given to the
            // constructor instead.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = cacheFile;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // The CopyOnWriteArrayList is iterated as a snapshot, so registering or unregistering
            // during dispatch does not throw ConcurrentModificationException.
            for (CacheListener cacheListener : listeners) {
                cacheListener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }

    }

}
