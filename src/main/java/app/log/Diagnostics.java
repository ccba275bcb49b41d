package app.log;

import logging.Logger;

/**
 * The app's Logger under the names the template and expression classes call.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    public static void log(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }

    public static void error(String tag, String message) {
        Logger.error(tag, message, null);
    }
}
