/*
 * Turns sign-in state changes into the splash screen's load result, holding the splash weakly.
 */
package listener;

import java.lang.ref.WeakReference;

import app.sdk.core.settings.AppSettings;
import app.sdk.core.splash.base.BaseSplashActivity;
import user.LoginStateListener;

/**
 * The splash screen's sign-in listener: a sign-in (or its failure) is the splash's load result.
 */
public class ConfigChangeListener implements LoginStateListener {
    private final WeakReference<BaseSplashActivity> splashRef;

    public ConfigChangeListener(BaseSplashActivity splash) {
        this.splashRef = new WeakReference<>(splash);
    }

    @Override
    public void onLoginStateChanged(int state) {
        BaseSplashActivity splash = splashRef.get();
        // A collected or finishing splash makes the listener unregister itself on the next event
        // instead of acting, so a stale screen is never notified.
        if (splash == null || splash.isFinishing()) {
            AppSettings.getInstance().removeListener(this);
        } else if (state == AppSettings.STATE_LOGGED_IN) {
            splash.notifySplashResult(true);
        } else if (state == AppSettings.STATE_FAILED) {
            splash.notifySplashResult(false);
        }
    }
}
