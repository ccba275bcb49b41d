package member;

import app.util4.UrlUtil;

/**
 * 接口域名：主站与其他域名的地址
 */
public final class HostConfig {

    private HostConfig() {
    }

    /** 域名对应的地址（以 / 结尾） */
    public static String buildHostUrl(String domain, boolean https) {
        if (domain == null || domain.isEmpty()) {
            return mainUrl();
        }
        if (domain.contains("://")) {
            return domain.endsWith("/") ? domain : domain + "/";
        }
        return (https ? "https://" : "http://") + domain + "/";
    }

    /** 主站：服务端地址 */
    public static String mainUrl() {
        return UrlUtil.getServerUrlDefault();
    }
}
