package app.proxy;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 代理配置: where the videos are cached and how much they may take.
 */
public class RefreshEvent {
    /** The folder of the cached videos. */
    public final File cacheDir;
    /** The bytes one video may take (handed to each source with the folder). */
    public final long maxCacheSize;
    /** The bytes all cached videos may take together; the least recently used go first. */
    public final long diskLimit;

    public RefreshEvent(File cacheDir, long maxCacheSize, long diskLimit) {
        this.cacheDir = cacheDir;
        this.maxCacheSize = maxCacheSize;
        this.diskLimit = diskLimit;
    }

    /** The finished cache file of a url: the MD5 of the url, with the url's extension. */
    public File getCacheFile(String url) {
        String path = url.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)) + extension);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
