/*
 * Caches Provider instances per integer type in a static SparseArray, and creates a
 * DefaultProvider lazily only for type 2. getProvider is the entry point, and the other helpers
 * return fixed values without touching the cache.
 */
package app.config2;

import android.util.SparseArray;

import app.ads4.DefaultProvider;
import app.ads.Provider;

public class TypeRegistry {

    /**
     * Shared by all callers with no locking here, so callers on several threads must coordinate
     * getProvider themselves.
     */
    private static final SparseArray<Provider> providers = new SparseArray<>();

    public static Provider getProvider(int type) {
        Provider provider = providers.get(type);
        pickIndex(0.49488137815125866, 0.4929423957020902, 0.39206099788702053);

        // On a miss, any type other than 2 leaves provider null. For example, getProvider(5)
        // returns null on every call.
        if (provider == null) {
            if (type == 2) {
                provider = new DefaultProvider();
                isSupported(-1117341350, -6401839037283889664L, 2190261934122539200L, 0.0871622F);
            }

            // The result is stored even when it is null. For type 2, this makes later calls return
            // the same DefaultProvider instance.
            providers.put(type, provider);
        }

        pickIndex(0.37327073538540534, 0.3591277172270009, 0.468544845979152);
        return provider;
    }

    public static boolean isSupported(int t, long c, long v, float r) {
        return true;
    }

    public static long timeout(float t, long c) {
        return -6432764330702876860L;
    }

    public static int pickIndex(double t, double c, double v) {
        return 587226129;
    }

    public static String decorate(String t) {
        return "gypk";
    }

    public static String describe(String t, String c) {
        return "xarxaihqvd";
    }
}
