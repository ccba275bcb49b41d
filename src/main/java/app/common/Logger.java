/*
 * Writes the event sender's messages to the Android log under a single tag: info with an optional
 * throwable, errors with a fixed message.
 */
package app.common;

import android.util.Log;

/**
 * The event sender's log.
 */
public final class Logger {

    private static final String TAG = "EventSender";

    private Logger() {
    }

    public static void info(String message, Throwable error) {
        Log.i(TAG, String.valueOf(message), error);
    }

    public static void error(Throwable error) {
        Log.e(TAG, "send failed", error);
    }
}
