package auth;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.settings.AppSettings;
import user.LoginStateListener;

/**
 * Sign-in state for screens: a LiveData of "signed in", actions run once signed in, and URLs that
 * come before sign-in.
 */
public class AuthManager implements LoginStateListener {
    private static AuthManager instance;

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);
    private final List<Runnable> pending = new ArrayList<>();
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

    /** Runs the action now when signed in, else once the sign-in has happened. */
    public void whenLoggedIn(String key, Runnable action) {
        if (isLoggedIn()) {
            action.run();
        } else {
            synchronized (pending) {
                pending.add(action);
            }
        }
    }

    /** Before sign-in a URL is held back: the sign-in starts and true is answered. */
    public boolean handleUrl(String url) {
        if (url == null || url.isEmpty() || isLoggedIn()) {
            return false;
        }
        AppSettings.getInstance().refreshUser(null);
        return true;
    }
}
