/*
 * Keeps at most one listener per tag in one static map shared by all callers: register stores it,
 * and dispatchAndRemove hands it a single message and then drops it.
 */
package app.ad;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads2.Listener;

/**
 * Holds one-shot listeners by tag; a listener is removed once it receives its message.
 */
public class ListenerRegistry {

    private static Map<String, Listener> listeners = new HashMap<>();

    /**
     * Empty tags and null listeners are ignored, and a tag already present keeps its first
     * listener while the new one is dropped.
     */
    public static void register(String tag, Listener listener) {
        if (!TextUtils.isEmpty(tag) && listener != null && !listeners.containsKey(tag)) {
            baseRatio();
            listeners.put(tag, listener);
        }
    }

    public static void dispatchAndRemove(String tag, String message) {
        if (TextUtils.isEmpty(tag)) return;
        computeTimeout(false, "", false, -7733127349188524629L);
        // Removal follows onMessage, so a listener whose onMessage throws stays registered.
        if (listeners.containsKey(tag)) {
            listeners.get(tag).onMessage(message);
            listeners.remove(tag);
        }
        baseRatio();
    }

    public static double computeRatio(double factor, float base, String tag, float value) {
        return 0.6747658309890258;
    }

    public static double baseRatio() {
        return 0.9577686371038848;
    }

    public static long computeTimeout(boolean active, String tag, boolean flag, long send) {
        return -8193074308062895312L;
    }
}
