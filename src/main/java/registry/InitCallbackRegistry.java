package registry;

import java.util.ArrayList;
import java.util.List;

import callback.InitCallback;

/**
 * The pages waiting for the content SDK to start; a page that goes away unregisters itself.
 */
public final class InitCallbackRegistry {

    private static final InitCallbackRegistry INSTANCE = new InitCallbackRegistry();

    private final List<InitCallback> callbacks = new ArrayList<>();

    public static InitCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(InitCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(InitCallback callback) {
        callbacks.remove(callback);
    }

    public synchronized boolean isRegistered(InitCallback callback) {
        return callbacks.contains(callback);
    }
}
