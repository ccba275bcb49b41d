/*
 * Reloads the server config through ConfigService each time the login state becomes logged in;
 * other states do nothing, and the Application is only stored and handed back.
 */
package callback;

import android.app.Application;

import app.sdk.core.settings.AppSettings;
import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;
import user.LoginStateListener;

/**
 * The Application's settings listener: after each sign-in the app's server config is loaded again.
 */
public class SettingsCallback implements LoginStateListener {
    private final Application application;

    public SettingsCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onLoginStateChanged(int state) {
        ConfigService configService = ServiceLocator.getConfigService();
        // If no ConfigService is registered yet, the sign-in passes without a refresh.
        if (state == AppSettings.STATE_LOGGED_IN && configService != null) {
            configService.refreshConfig();
        }
    }

    public Application getApplication() {
        return application;
    }
}
