package app.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.sdk.core.splash.SplashConfig;
import app.sdk2.ServiceLocator;
import event.RefreshEvent;
import user.UserInfo;

/**
 * Base of the app's Application: keeps the process-wide instance and the app config made by
 * {@link #createConfig()}, and offers the hooks that the app class overrides.
 */
public abstract class BaseApplication extends Application {

    public static BaseApplication instance;

    private UserInfo config;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the utility library starts with the app (its own provider, which did this, is not in the manifest)
        Utils.init(this);
        ServiceLocator.getInstance().setApplication(this);
    }

    /** The app config (app id, key, modes), made once by createConfig(). */
    public UserInfo getConfig() {
        if (config == null) {
            config = createConfig();
            if (config == null) {
                config = new UserInfo.Builder().build();
            }
        }
        return config;
    }

    public abstract UserInfo createConfig();

    public boolean isSdkEnabled() {
        return true;
    }

    public RefreshEvent getOptionalConfig() {
        return null;
    }

    /** The splash settings; the splash screens read them through ExtraManager.getSplashConfig(). */
    public SplashConfig getEventCallback() {
        return new SplashConfig();
    }

    /** Called once the splash has ended (true: it ran to the main screen). */
    public void handleSplashExit(boolean z) {
    }
}
