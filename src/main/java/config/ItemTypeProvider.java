package config;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/**
 * The app's function switches, answered from the app server's config (null when it can't be had).
 */
public class ItemTypeProvider {

    private static final ItemTypeProvider INSTANCE = new ItemTypeProvider();

    public static ItemTypeProvider getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigService.ConfigListener listener) {
        ConfigService service = ServiceLocator.getConfigService();
        if (service == null) {
            listener.onResponse(null);
        } else {
            service.fetchConfig(listener);
        }
    }
}
