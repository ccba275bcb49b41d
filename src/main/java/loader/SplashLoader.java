package loader;

import android.app.Activity;

import app.sdk.core.splash.ActivityUtil;

/**
 * Decides whether the splash ad cover opens: it answers onResult(true) for a live screen with an
 * ad place, onError without one, onCancel when the screen is gone.
 */
public class SplashLoader {

    public interface LoadListener {
        void onResult(boolean success);

        void onError(String error);

        void onCancel();
    }

    private LoadListener listener;

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public void load(Activity activity, String targetPage, String splashKey) {
        if (listener == null) {
            return;
        }
        if (!ActivityUtil.isActive(activity)) {
            listener.onCancel();
        } else if (splashKey == null || splashKey.isEmpty()) {
            listener.onError("no splash ad place");
        } else {
            listener.onResult(true);
        }
    }
}
