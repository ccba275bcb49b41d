/*
 * Stores the application context once and hands it out, throwing if it is read before init. Init
 * also seeds AppContextHolder and the LibLogger tag prefix, so it must run before either of those
 * is used.
 */
package app.base2;

import android.content.Context;

public class BaseLib {

    public static final String tagPlaceholder = "TOBEREPLACED";

    private static Context appContext;

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        throw new RuntimeException("you must call BaseLib.init before using libs !!!");
    }

    public static void init(Context context, String tag) {
        if (context == null) {
            throw new RuntimeException("BaseLib init failed because context null !!!");
        }

        // Only the first successful init stores a context; later calls keep the original but still
        // update the holder and the tag prefix.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        app.reflect.AppContextHolder.init(context);

        LibLogger.setTagPrefix(tag);
    }

    public static void enableDebugLog() {
        LibLogger.debugEnabled = true;
    }
}
