/*
 * Keeps one cached video in a file that is written while incomplete and only read afterwards. The
 * constructor opens an existing plain-named file read-only as finished, or else opens
 * name.download read-write. append grows the file at its end and read2 reads at any offset.
 * complete closes, renames and reopens the file read-only, then trims the folder. Every public
 * method is synchronized on the instance, so appends, reads and the swap of dataFile in complete
 * never interleave.
 */
package app.cache;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;

import app.proxy.Cache;

/**
 * 磁盘缓存: a video cached in a file. It fills "name.download" and, once complete, renames it to
 * the file's own name; then the folder is trimmed to its limit, least recently used files first.
 */
public class DiskCache implements Cache {
    /**
     * Marks an unfinished file; isCompleted and the rename in complete both depend on this exact
     * suffix.
     */
    private static final String TEMP_POSTFIX = ".download";

    public File file;
    private final long diskLimit;
    private RandomAccessFile dataFile;

    public DiskCache(File file, long diskLimit) throws ProxyCacheException {
        this.diskLimit = diskLimit;
        try {
            File directory = file.getParentFile();
            // Missing parent folders are created, and a failure surfaces as a ProxyCacheException
            // wrapping the IOException.
            if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("Error creating directory " + directory);
            }
            // A file under the plain name counts as finished; otherwise a partial name.download
            // left earlier is reopened and continued, since "rw" keeps its bytes.
            boolean completed = file.exists();
            this.file = completed ? file : new File(file.getParentFile(), file.getName() + TEMP_POSTFIX);
            this.dataFile = new RandomAccessFile(this.file, completed ? "r" : "rw");
            // Touching the time marks the file as recently used, so trim deletes it later than
            // older ones.
            this.file.setLastModified(System.currentTimeMillis());
        } catch (IOException e) {
            throw new ProxyCacheException("Error using file " + file + " as disc cache", e);
        }
    }

    @Override
    public synchronized long available() throws ProxyCacheException {
        try {
            return dataFile.length();
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading length of file " + file, e);
        }
    }

    @Override
    public synchronized int read2(byte[] buffer, long offset, int length) throws ProxyCacheException {
        try {
            dataFile.seek(offset);
            return dataFile.read(buffer, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading " + length + " bytes at " + offset + " from " + file, e);
        }
    }

    @Override
    public synchronized void append(byte[] data, int length) throws ProxyCacheException {
        try {
            if (isCompleted()) {
                throw new ProxyCacheException("Error append cache: cache file " + file + " is completed!");
            }
            // Seeking to the current length makes every write an append, wherever the last read
            // left the file pointer.
            dataFile.seek(available());
            dataFile.write(data, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error writing " + length + " bytes to " + file, e);
        }
    }

    @Override
    public synchronized void close() throws ProxyCacheException {
        try {
            dataFile.close();
        } catch (IOException e) {
            throw new ProxyCacheException("Error closing file " + file, e);
        }
    }

    @Override
    public synchronized void complete() throws ProxyCacheException {
        if (isCompleted()) {
            return;
        }
        // The file is closed before the rename and reopened read-only after it.
        close();
        // Strips the suffix, e.g. "a.mp4.download" becomes "a.mp4".
        File completedFile = new File(file.getParentFile(), file.getName().substring(0, file.getName().length() - TEMP_POSTFIX.length()));
        if (!file.renameTo(completedFile)) {
            throw new ProxyCacheException("Error renaming file " + file + " to " + completedFile);
        }
        file = completedFile;
        try {
            dataFile = new RandomAccessFile(file, "r");
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening " + file + " as disc cache", e);
        }
        trim();
    }

    @Override
    public synchronized boolean isCompleted() {
        return !file.getName().endsWith(TEMP_POSTFIX);
    }

    private void trim() {
        File[] files = file.getParentFile().listFiles();
        if (files == null) {
            return;
        }
        // Newest first, a file is kept while the running total still fits and deleted otherwise;
        // with limit 100 and sizes 60, 50, 30 from newest to oldest, 60 and 30 stay and 50 is
        // deleted.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File cached : files) {
            long size = cached.length();
            // The file just completed is never deleted, even if it alone exceeds the limit, and
            // its size still counts toward the total.
            if (total + size > diskLimit && !cached.equals(file)) {
                cached.delete();
            } else {
                total += size;
            }
        }
    }
}
