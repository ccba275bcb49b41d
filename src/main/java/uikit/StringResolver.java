package uikit;

import vch.qqf.common.utils.Base64Utils;

/**
 * Default bodies of the {@link UiHost} text methods: Base64 text to plain text.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolveByName(UiHost host, String base64) {
        return Base64Utils.decodeStr(base64);
    }

    /** A string resource whose value is Base64 encoded. */
    public static String resolveById(UiHost host, int resId) {
        return host.getStringByName(host.getResources4IBase().getString(resId));
    }

    public static String format(UiHost host, String base64Format, Object... args) {
        return String.format(host.getStringByName(base64Format), args);
    }
}
