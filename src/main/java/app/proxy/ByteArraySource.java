/*
 * Serves a fixed byte array as a Source. seek opens a new stream over the whole array and skips to
 * the position, and read takes the next bytes from that stream, so seek has to run before the
 * first read.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;

public class ByteArraySource implements Source {

    private final byte[] data;
    private ByteArrayInputStream stream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void seek(long position) throws ProxyCacheException {
        stream = new ByteArrayInputStream(data);
        // Skipping beyond the array stops at its end, so the next read returns -1.
        stream.skip(position);
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public void close() throws ProxyCacheException {
    }

}
