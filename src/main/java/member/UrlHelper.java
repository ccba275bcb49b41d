package member;

/**
 * Builds a host's base URL.
 */
public class UrlHelper {

    public static String buildHostUrl(String domain, boolean https) {
        if (domain == null || domain.isEmpty()) {
            return "";
        }
        if (domain.startsWith("http://") || domain.startsWith("https://")) {
            return domain;
        }
        return (https ? "https://" : "http://") + domain;
    }
}
