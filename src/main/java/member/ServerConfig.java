package member;

import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;

/**
 * The app server's base URL for the helpers that ask for it.
 */
public class ServerConfig {

    public static String getBaseUrl() {
        UrlService urls = ServiceLocator.getUrlService();
        return urls == null ? "" : urls.getBaseUrl();
    }
}
