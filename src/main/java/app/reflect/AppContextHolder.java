/*
 * Keeps the first application context passed in; null input and later calls are ignored, and
 * getAppContext returns null until init succeeds.
 */
package app.reflect;

import android.content.Context;

public class AppContextHolder {

    private static Context appContext;

    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

}
