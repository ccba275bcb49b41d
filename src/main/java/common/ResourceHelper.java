package common;

import android.content.Context;

/**
 * Finds resources by name.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The id of the app's mipmap of that name, or 0 if there is none. */
    public static int findMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
