package member;

import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;

/**
 * The H5 pages' addresses: the H5 host and the page that open URLs go to.
 */
public class UrlConfig {

    public static String getBaseUrl() {
        UrlService urls = ServiceLocator.getUrlService();
        return urls == null ? "" : urls.getH5Url();
    }

    public static String getTargetUrl() {
        UrlService urls = ServiceLocator.getUrlService();
        return urls == null ? "" : urls.getCallbackUrl();
    }
}
