/*
 * Runs a loopback HTTP server for video players. getProxyUrl hands out either the cached file or a
 * proxy URL that carries the encoded source url. The accept thread passes each connection to a
 * pool of eight workers. Each worker decodes the url and gives the request to that url's
 * HttpProxyCacheServer, which is shared by all requests for the same url. shutdown stops those
 * servers, then the accept loop, then the pool.
 */
package app.proxy;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.Diagnostics;

/**
 * 视频代理服务: a local HTTP server that the players read videos through; each video is cached on
 * disk while it plays, so a cached video plays from its file.
 */
public class ResponseCallbackDefaults {
    private static final String TAG = "ProxyServer";
    private static final String PROXY_HOST = "127.0.0.1";
    private static final long MAX_CACHE_SIZE = 512L * 1024 * 1024;

    /**
     * One HttpProxyCacheServer per decoded source url, kept until shutdown.
     */
    private final Map<String, HttpProxyCacheServer> clientsMap = new ConcurrentHashMap<>();
    private final ExecutorService socketProcessor = Executors.newFixedThreadPool(8);
    private final RefreshEvent config;
    private final ServerSocket serverSocket;
    private final int port;
    private final Thread waitConnectionThread;

    public ResponseCallbackDefaults(Context context) {
        this(new RefreshEvent(new File(context.getCacheDir(), "video-cache"), MAX_CACHE_SIZE, MAX_CACHE_SIZE));
    }

    public ResponseCallbackDefaults(RefreshEvent config) {
        this.config = Preconditions.checkNotNull(config);
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
            port = serverSocket.getLocalPort();
            waitConnectionThread = new Thread(this::waitForRequest, "Proxy server");
            waitConnectionThread.setDaemon(true);
            waitConnectionThread.start();
        } catch (IOException e) {
            // The pool already exists when the socket fails, so it is shut down before the error
            // is thrown.
            socketProcessor.shutdown();
            throw new IllegalStateException("Error starting local proxy server", e);
        }
    }

    /** The url a player should open: the cached file, else the url through the proxy (or as is if it stopped). */
    public String getProxyUrl(String url) {
        if (isCached(url)) {
            return Uri.fromFile(config.getCacheFile(url)).toString();
        }
        return waitConnectionThread.isAlive()
                ? String.format(Locale.US, "http://%s:%d/%s", PROXY_HOST, port, encode(url)) : url;
    }

    public boolean isCached(String url) {
        return config.getCacheFile(Preconditions.checkNotNull(url)).exists();
    }

    public void shutdown() {
        for (HttpProxyCacheServer clients : clientsMap.values()) {
            clients.shutdown();
        }
        clientsMap.clear();
        waitConnectionThread.interrupt();
        try {
            // Closing the socket makes a blocked accept throw, which ends the accept loop; the
            // interrupt alone doesn't unblock it.
            serverSocket.close();
        } catch (IOException e) {
            Diagnostics.warn(TAG, "close server failed: " + e);
        }
        socketProcessor.shutdown();
    }

    private void waitForRequest() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Socket socket = serverSocket.accept();
                socketProcessor.submit(() -> processSocket(socket));
            }
        } catch (IOException e) {
            Diagnostics.warn(TAG, "proxy server stopped: " + e);
        }
    }

    private void processSocket(Socket socket) {
        try {
            HttpRequest request = HttpRequest.read(socket.getInputStream());
            String url = URLDecoder.decode(request.uri, "UTF-8");
            HttpProxyCacheServer clients = clientsMap.get(url);
            // putIfAbsent followed by get keeps one instance when two requests race; the object
            // created by the losing request is dropped.
            if (clients == null) {
                clientsMap.putIfAbsent(url, new HttpProxyCacheServer(url, config));
                clients = clientsMap.get(url);
            }
            clients.processRequest(request, socket);
        } catch (ProxyCacheException | IOException | RuntimeException e) {
            Diagnostics.error(TAG, "Error processing request: " + e);
        } finally {
            // The socket is closed after every request, whether it was served or failed.
            try {
                socket.close();
            } catch (IOException e) {
                Diagnostics.warn(TAG, "close socket failed: " + e);
            }
        }
    }

    private static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
