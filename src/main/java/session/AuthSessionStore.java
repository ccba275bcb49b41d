package session;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The pages that follow the sign-in session; a page leaves when it closes. */
public final class AuthSessionStore {

    private static final AuthSessionStore INSTANCE = new AuthSessionStore();

    private final Set<Object> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    private AuthSessionStore() {
    }

    public static AuthSessionStore getInstance() {
        return INSTANCE;
    }

    public synchronized void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
