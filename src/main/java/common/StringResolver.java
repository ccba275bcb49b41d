package common;

import support.RefreshEvent;
import vch.qqf.common.utils.Base64Utils;

/**
 * Default bodies of the text methods of {@link ItemTypeProvider} (views), uikit.UiHost (activities)
 * and {@link RefreshEvent} (fragments): Base64 text to plain text.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String decodeBase64(ItemTypeProvider host, String base64) {
        return Base64Utils.decodeStr(base64);
    }

    /** A string resource whose value is Base64 encoded. */
    public static String getBase64String(ItemTypeProvider host, int stringId) {
        return host.decodeBase64(host.getResources4IBase().getString(stringId));
    }

    /** A Base64 encoded format, decoded and then filled with the arguments. */
    public static String formatBase64(ItemTypeProvider host, String base64Format, Object... args) {
        return String.format(host.decodeBase64(base64Format), args);
    }

    public static String resolveByName(uikit.UiHost host, String base64) {
        return Base64Utils.decodeStr(base64);
    }

    public static String resolveById(uikit.UiHost host, int resId) {
        return host.getStringByName(host.getResources4IBase().getString(resId));
    }

    public static String format(uikit.UiHost host, String base64Format, Object... args) {
        return String.format(host.getStringByName(base64Format), args);
    }

    public static String resolveString(RefreshEvent host, String base64) {
        return Base64Utils.decodeStr(base64);
    }

    public static String resolveStringRes(RefreshEvent host, int resId) {
        return host.resolveString(host.getResources4IBase().getString(resId));
    }

    public static String formatString(RefreshEvent host, String base64Format, Object... args) {
        return String.format(host.resolveString(base64Format), args);
    }
}
