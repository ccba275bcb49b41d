/*
 * Looks up a resource id by type and name in the context's own package, returning 0 when the name
 * is unknown or the lookup throws.
 */
package app.base2;

import android.content.Context;

public class ResourceUtils {

    public static int getResourceId(Context context, String resType, String name) {
        int id = 0;
        try {
            id = context.getResources().getIdentifier(name, resType, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
