package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Stand-in for the vivo ad SDK's image cache (ad service): bitmaps the SDK has fetched, by URL. */
public final class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();
    private final LruCache<String, Bitmap> cache = new LruCache<>(16);

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String url) {
        return url == null ? null : cache.get(url);
    }

    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
