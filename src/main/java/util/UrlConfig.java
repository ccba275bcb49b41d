/*
 * Returns the default server url as given by UrlUtil.getServerUrlDefault.
 */
package util;

import app.util4.UrlUtil;

/**
 * 服务端地址
 */
public final class UrlConfig {

    private UrlConfig() {
    }

    public static String getBaseUrl() {
        return UrlUtil.getServerUrlDefault();
    }
}
