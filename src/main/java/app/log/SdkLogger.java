package app.log;

import logging.Logger;

/**
 * Log of the content-SDK setup: the app's Logger under one tag.
 */
public class SdkLogger {
    private static final String TAG = "SdkLogger";

    public static void debug(String message) {
        Logger.debug(TAG, message);
    }

    public static void info(String message) {
        Logger.info(TAG, message);
    }

    public static void warn(String message) {
        Logger.warn(TAG, message);
    }
}
