package com.danikula.videocache;

/**
 * Stand-in for the exception of danikula's AndroidVideoCache (not served by the registry): a
 * failure of the video proxy cache.
 */
public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
