/*
 * Keeps cached bytes in one in-memory array. append builds a larger copy that holds the old bytes
 * followed by the new ones and swaps the reference. available and read2 work on whichever array is
 * current. The completed flag changes only through complete and does not stop later appends.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class ByteArrayCache implements Cache {

    private volatile byte[] data;
    private volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public int read2(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // An offset at or past the end returns -1: with 10 cached bytes, offset 10 gives -1 and
        // offset 9 reads at most one byte.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // ByteArrayInputStream stops at the array end, so at most data.length - offset bytes are
        // copied even when length asks for more.
        return new ByteArrayInputStream(data, (int) offset, data.length).read(buffer, 0, length);
    }

    @Override
    public void append(byte[] newData, int length) throws ProxyCacheException {
        Preconditions.checkNotNull(data);
        Preconditions.checkArgument(length >= 0 && length <= newData.length);
        // With 4 cached bytes and length 3, the new array has 7 bytes: the old 4, then
        // newData[0..2].
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        data = appendedData;
    }

    @Override
    public void close() throws ProxyCacheException {
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

}
