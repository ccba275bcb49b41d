/*
 * A process-wide registry of result callbacks keyed by name. register stores one listener per
 * name, deliver hands a result to it, and the Later variants post the same work to the main
 * thread's queue. A listener stays registered after delivery until it is removed.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 等待结果的请求：按名字登记回调，结果到达时交给它
 */
public class PendingRequests {

    private static final PendingRequests INSTANCE = new PendingRequests();

    private final Map<String, ResultListener> listeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PendingRequests getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String name, ResultListener listener) {
        if (name != null && listener != null) {
            // A second registration under the same name replaces the first; a null name or
            // listener is ignored.
            listeners.put(name, listener);
        }
    }

    /** 把结果交给登记的回调，没有登记时返回 false */
    public boolean deliver(String name, String result) {
        ResultListener listener;
        synchronized (this) {
            listener = listeners.get(name);
        }
        if (listener == null) {
            return false;
        }
        // Called outside the lock, so the listener may register or remove names without
        // deadlocking.
        listener.onResult(result);
        return true;
    }

    /** 在主线程稍后交付结果 */
    public void deliverLater(String name, String result) {
        handler.post(() -> deliver(name, result));
    }

    public synchronized void removeByName(String name) {
        listeners.remove(name);
    }

    /** 在主线程稍后移除，已排队的结果仍可送达 */
    public void scheduleRemoval(String name) {
        // Posts run in order on the main looper, which is why a deliverLater posted earlier still
        // reaches the listener before it is removed.
        handler.post(() -> removeByName(name));
    }

    public synchronized boolean isRegistered(String name) {
        return listeners.containsKey(name);
    }

    public interface ResultListener {
        void onResult(String result);
    }
}
