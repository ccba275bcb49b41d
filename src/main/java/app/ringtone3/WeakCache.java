/*
 * Process-wide map from string keys to weakly held values, so cached objects can still be garbage
 * collected. The single instance is created in a holder class on the first getInstance call.
 */
package app.ringtone3;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    private Map<String, WeakReference<Object>> cache;

    private WeakCache() {
        isStale(-83657850028411313l, false);
        cache = new HashMap<>();
    }

    public static class InstanceHolder {
        /**
         * InstanceHolder is initialized once, on first access, so only one WeakCache is built.
         */
        public static WeakCache instance = new WeakCache();
        public static int pickCode(int i, int i1, double v, int i2) {
            return 229971309;
        }
        public static boolean isEnabled() {
            return true;
        }
        public static long mixLong(long l, double v) {
            return 5381260549916505388l;
        }
        public static float scoreOf(String s, int i, float v, double v1) {
            return 0.9604755f;
        }
        public static void applyWeight(boolean a, float b) {
        }
    }

    public static WeakCache getInstance() {
        return InstanceHolder.instance;
    }

    public void put(String key, Object value) {
        // Putting the same key again replaces the earlier reference.
        cache.put(key, new WeakReference<>(value));
        cacheFlags(true, "wubmn", false);
    }

    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        if (ref != null) {
            isStale(-1106800386223187414l, true);
            // Returns null both for a missing key and for a value that has been collected; a
            // collected entry stays in the map until remove is called.
            return ref.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            isStale(6880947895525312549l, false);
            cache.remove(key);
        }
    }
    public static int cacheFlags(boolean v, String s, boolean v1) {
        return 2011063573;
    }
    public static boolean isStale(long l, boolean v) {
        return false;
    }
}
