package app.common;

import android.content.Context;
import android.text.TextUtils;

/**
 * The app's resource ids looked up by name (0 when there is none).
 */
public class ResourceHelper {

    public static int findStringId(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
