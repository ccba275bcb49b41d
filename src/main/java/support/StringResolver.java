package support;

import vch.qqf.common.utils.Base64Utils;

/**
 * Default bodies of the {@link RefreshEvent} text methods: Base64 text to plain text.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolveString(RefreshEvent host, String base64) {
        return Base64Utils.decodeStr(base64);
    }

    /** A string resource whose value is Base64 encoded. */
    public static String resolveStringRes(RefreshEvent host, int resId) {
        return host.resolveString(host.getResources4IBase().getString(resId));
    }

    public static String formatString(RefreshEvent host, String base64Format, Object... args) {
        return String.format(host.resolveString(base64Format), args);
    }
}
