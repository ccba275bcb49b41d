package logging;

import android.util.Log;

/**
 * The content SDK wrapper's log.
 */
public final class SdkLogger {

    private static final String TAG = "SdkLogger";

    private SdkLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
