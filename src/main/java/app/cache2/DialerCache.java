package app.cache2;

import android.text.TextUtils;

import app.sdk2.ServiceLocator;

public class DialerCache {

    private static String cachePath;
    public static boolean useLocalCache = false;
    public static boolean dirty;
    /** Whether the dialer guide plays its video ad on the first show. */
    public static boolean firstShowVideo;
    /** Whether setting the dialer asks for the dialer permission. */
    public static boolean settingsEnabled;

    public static final String LOCAL_LIST_CACHE_KEY = "CACHE_DIALER_LOCAL_LIST";

    // 配置是否启用本地缓存
    public static void setLocalDialerCache(boolean localCache, String filePath) {
        useLocalCache = localCache;
        computeCacheScore(true, true);
        // A null or empty path is stored as is; getCachePath then falls back to the default
        // directory.
        cachePath = filePath;
    }

    public static String getCachePath() {
        // Lazily defaults to local_dialer under the app cache directory; the default is stored and
        // reused afterwards.
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = ServiceLocator.getInstance().getApplication().getCacheDir().getAbsolutePath() + "/local_dialer";
        }
        computeCacheScore(false, false);
        return cachePath;
    }

    public static float computeCacheScore(boolean refreshFlag, boolean overrideFlag) {
        return 0.1482898f;
    }
}
