/*
 * A single shared store that maps each waiting activity to the callback for a partner-app
 * authorization result.
 */
package bridge;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * 拉起合作应用授权时，按页面等待授权结果
 */
public final class AuthSessionStore {

    private static final AuthSessionStore INSTANCE = new AuthSessionStore();

    /**
     * Weak keys let a destroyed activity's entry be collected even if unregister is never called.
     * Registering again for the same activity replaces its callback.
     */
    private final Map<FragmentActivity, Consumer<Boolean>> sessions = new WeakHashMap<>();

    private AuthSessionStore() {
    }

    public static AuthSessionStore session() {
        return INSTANCE;
    }

    public synchronized void register(FragmentActivity activity, Consumer<Boolean> callback) {
        sessions.put(activity, callback);
    }

    public synchronized void unregister(FragmentActivity activity) {
        sessions.remove(activity);
    }

    /** 合作应用返回结果时调用，没有等待的页面时返回 false */
    public boolean deliver(FragmentActivity activity, boolean success) {
        Consumer<Boolean> callback;
        synchronized (this) {
            callback = sessions.get(activity);
        }
        if (callback == null) {
            return false;
        }
        // Runs outside the lock. The entry is kept, so a later deliver reaches the same callback
        // until unregister is called.
        callback.accept(success);
        return true;
    }
}
