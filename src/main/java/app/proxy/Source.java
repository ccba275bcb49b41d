package app.proxy;

import com.danikula.videocache.ProxyCacheException;

/**
 * 数据源: the bytes of one video, read from a position on.
 */
public interface Source {

    /** Total length in bytes, or -1 when unknown. */
    long length() throws ProxyCacheException;

    /** Opens the source to read from the position on. */
    void seek(long position) throws ProxyCacheException;

    /** Reads into the buffer; -1 at the end. */
    int read(byte[] buffer) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
