package app.config;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/**
 * Hands the app server's config to listeners each time it is loaded.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ConfigService.ConfigListener listener) {
        ConfigService service = ServiceLocator.getConfigService();
        if (service != null) {
            service.addListener(listener);
        }
    }
}
