package app.text;

import android.text.TextUtils;

/**
 * Keys that get no string id.
 */
public final class KeyFilter {

    private KeyFilter() {
    }

    /** A key without text is filtered. */
    public static boolean isFiltered(String key) {
        return TextUtils.isEmpty(key);
    }
}
