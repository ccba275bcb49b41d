/*
 * Routes app messages by method. d, e and info, with their aliases, only write to the Android log
 * under the tag "App". log, warn, error and showError also raise a toast, while showMessage and
 * showToast only toast. toast posts to a Handler on the main looper, so it can be called from any
 * thread, and skips empty messages and any time before the application instance is set.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.core.BaseApplication;

/**
 * Messages of the app: the log ones go to the Android log, the others are also shown to the user
 * as a short toast (on the main thread).
 */
public class Logger {
    private static final String TAG = "App";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void d(String message) {
        // String.valueOf keeps a null message from failing; it is logged as "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logEvent(String message) {
        d(message);
    }

    public static void logError(String message) {
        e(message);
    }

    public static void log(String message) {
        d(message);
        toast(message);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
        toast(message);
    }

    public static void error(String message) {
        e(message);
        toast(message);
    }

    public static void showMessage(String message) {
        toast(message);
    }

    public static void showError(String message) {
        error(message);
    }

    public static void showToast(String message) {
        toast(message);
    }

    public static void toast(String message) {
        if (TextUtils.isEmpty(message) || BaseApplication.instance == null) {
            return;
        }
        // The application context is used, so a toast needs no activity on screen.
        MAIN.post(() -> Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show());
    }
}
