/*
 * Server URL helpers built on the api.base.url system property: the base URL, same-site checks,
 * and resolving configured addresses against the base.
 */
package app.util4;

import android.content.Context;
import android.net.Uri;

/**
 * 服务端地址：设置 {@code api.base.url} 指向的服务端，未设置时为空
 */
public final class UrlUtil {

    /** 服务端地址的设置项 */
    public static final String BASE_URL_SETTING = "api.base.url";

    private UrlUtil() {
    }

    /** 服务端地址（以 / 结尾），未设置时为空串 */
    public static String getServerUrlDefault() {
        String url = System.getProperty(BASE_URL_SETTING, "");
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    /** H5 页面与服务端同源 */
    public static String getH5UrlDefault() {
        return getServerUrlDefault();
    }

    /** link 与页面 home 同源（scheme、主机、端口都相同） */
    public static boolean isSameSite(Uri home, Uri link) {
        return home.getHost() != null && home.getHost().equalsIgnoreCase(link.getHost())
                && String.valueOf(home.getScheme()).equalsIgnoreCase(link.getScheme()) && home.getPort() == link.getPort();
    }

    public static String getCallbackUrl() {
        return getServerUrlDefault();
    }

    /**
     * 配置里的地址：相对地址接在服务端地址后；设置了服务端地址且需要映射主机时，绝对地址的主机也换成它
     */
    public static String buildUrl(Context context, String configUrl, boolean useHostMapping) {
        String base = getServerUrlDefault();
        if (configUrl == null || configUrl.isEmpty()) {
            return base;
        }
        int scheme = configUrl.indexOf("://");
        if (scheme < 0) {
            return base + (configUrl.startsWith("/") ? configUrl.substring(1) : configUrl);
        }
        if (!useHostMapping || base.isEmpty()) {
            return configUrl;
        }
        int path = configUrl.indexOf('/', scheme + 3);
        return path < 0 ? base : base + configUrl.substring(path + 1);
    }
}
