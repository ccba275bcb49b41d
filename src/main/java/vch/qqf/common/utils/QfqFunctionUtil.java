/*
 * Debounce and throttle helpers that run work on the main-thread Handler and share one
 * key-to-Runnable map to track pending work. setClickEvent routes a view's clicks through throttle
 * with an 800 ms window.
 */
package vch.qqf.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {
    private final static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by debounce and throttle, so one key used with both makes each see the other's entry;
     * it is a plain HashMap, and its removal callbacks run on the main thread.
     */
    private final static Map<Object, Runnable> functionList = new HashMap<>();

    public static void debounce(Object key, Runnable runnable, long delayMillis) {
        if (key == null || runnable == null) {
            return;
        }
        // Cancels the pending run for this key, so only the last call within the delay executes.
        // For example, calls at 0, 100 and 200 ms with a 300 ms delay run once, at 500 ms.
        Runnable function = functionList.remove(key);
        if (function != null) {
            sHandler.removeCallbacks(function);
        }
        // The wrapper removes its own entry after running, so the next debounce for the key starts
        // fresh.
        function = () -> {
            runnable.run();
            functionList.remove(key);
        };
        functionList.put(key, function);
        sHandler.postDelayed(function, delayMillis);
    }

    public static void setClickEvent(View view, Runnable runnable) {
        if (view == null || runnable == null) {
            return;
        }
        // Keys on the clicked view, so each view gets its own 800 ms window.
        view.setOnClickListener(v -> throttle(v, runnable, 800));
    }

    public static void throttle(Object key, Runnable runnable, long delayMillis) {
        if (key == null || runnable == null) {
            return;
        }
        // While the key is in the map, further calls are dropped. The first call runs at once, and
        // the key is freed delayMillis later, e.g. taps at 0, 300 and 900 ms with 800 ms run at 0
        // and 900.
        if (functionList.containsKey(key)) return;
        functionList.put(key, runnable);
        runnable.run();
        sHandler.postDelayed(() -> functionList.remove(key), delayMillis);
    }

}
