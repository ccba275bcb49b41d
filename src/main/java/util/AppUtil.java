/*
 * Returns the app id from the service locator's config, or an empty string when no config is
 * loaded.
 */
package util;

import app.sdk2.ServiceLocator;

/**
 * 应用标识
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static String getAppId() {
        return ServiceLocator.getInstance().getConfig() == null ? "" : ServiceLocator.getInstance().getConfig().getAppId();
    }
}
