package auth;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.core.settings.AppSettings;
import user.LoginStateListener;

/**
 * Sign-in state for screens: a LiveData of "signed in", and the URLs that modules register with the
 * action each runs once signed in.
 */
public class AuthManager implements LoginStateListener {
    private static AuthManager instance;

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);
    private final List<Runnable> pending = new ArrayList<>();
    private final Map<String, Runnable> routes = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
            AppSettings.getInstance().addLoginListener(instance);
        }
        return instance;
    }

    @Override
    public void onLoginStateChanged(int state) {
        boolean in = state == AppSettings.STATE_LOGGED_IN;
        main.post(() -> {
            loggedIn.setValue(in);
            if (in) {
                List<Runnable> run;
                synchronized (pending) {
                    run = new ArrayList<>(pending);
                    pending.clear();
                }
                for (Runnable r : run) {
                    r.run();
                }
            }
        });
    }

    public boolean isLoggedIn() {
        return AppSettings.getInstance().isLoggedIn();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }

    /** Registers the action that the URL key runs (see handleUrl), once signed in. */
    public void whenLoggedIn(String key, Runnable action) {
        synchronized (routes) {
            routes.put(key, action);
        }
    }

    /** A registered URL runs its action now when signed in, else the sign-in starts and it runs after. */
    public boolean handleUrl(String url) {
        Runnable action;
        synchronized (routes) {
            action = url == null ? null : routes.get(url);
        }
        if (action == null) {
            return false;
        }
        if (isLoggedIn()) {
            action.run();
        } else {
            synchronized (pending) {
                pending.add(action);
            }
            AppSettings.getInstance().refreshUser(null);
        }
        return true;
    }
}
