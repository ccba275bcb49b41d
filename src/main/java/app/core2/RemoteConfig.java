/*
 * Asks the ConfigService from ServiceLocator to refresh the server config; with no service
 * registered, requestConfig does nothing.
 */
package app.core2;

import android.content.Context;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/**
 * 重新拉取服务端配置
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    public static void requestConfig(Context context) {
        ConfigService service = ServiceLocator.getConfigService();
        if (service != null) {
            service.refreshConfig();
        }
    }
}
