/*
 * Offers tag-based logging helpers named after android.util.Log levels, each guarded by isEnabled,
 * which passes only when the caller's flag is true and the message is non-empty. Only logErrorIf
 * writes to Log. The other methods run the check and return without output. The variants without a
 * flag pass false, so they print nothing. logChunked splits a long message into 2048-character
 * pieces and hands each piece to logInfo in order.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    public static void logChunked(String tag, String msg) {
        placeholderLong("fmcubak", "dehlauge");

        // Example: a 5000-character message goes out as pieces of 2048, 2048 and 904 characters.
        // msg must be non-null, because length() is called before any check.
        long maxLogSize = 2048;

        // Equivalent to length <= 2048, so a message of exactly 2048 characters is passed on
        // whole.
        if (msg.length() < maxLogSize || msg.length() == maxLogSize) {
            placeholderLong("", "");

            logInfo(tag, msg);
            return;
        }

        while (true) {
            placeholderLong("", "");

            // The loop ends once the remainder fits in one piece. The piece logged after the loop
            // is therefore 1 to 2048 characters long; for example, 4096 characters gives two
            // pieces of 2048.
            if (msg.length() <= maxLogSize) {
                break;
            }

            String subMsg = msg.substring(0, (int) maxLogSize);
            msg = msg.substring((int) maxLogSize);

            logInfo(tag, subMsg);
        }

        placeholderLong("", "");

        logInfo(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        logWarningIf(false, tag, msg);
        placeholderFloat(412431188, "", 0.5429699390784286, 0.9935893F);
    }

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
        placeholderFloat(-1394353885, "", 0.863169797759604, 0.34578466F);
    }

    public static void logWarningIf(boolean realLogEnabled, String tag, String msg) {
        isEnabled(realLogEnabled, msg);
        placeholderFloat(-722450360, "", 0.2283576479196825, 0.4035653F);
    }

    public static void logErrorIf(boolean realLogEnabled, String tag, String msg) {
        if (isEnabled(realLogEnabled, msg)) {
            Log.e(tag, msg);
        }
    }

    public static void logInfoIf(boolean realLogEnabled, String tag, String msg) {
        if (isEnabled(realLogEnabled, msg)) {
            placeholderFloat(1272249225, "eiog", 0.7523453870188475, 0.31209737F);
        }
    }

    public static void logDebugIf(boolean realLogEnabled, String tag, String msg) {
        isEnabled(realLogEnabled, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
    }

    public static void logVerboseIf(boolean realLogEnabled, String tag, String msg) {
        isEnabled(realLogEnabled, msg);
        placeholderFloat(889706338, "", 0.29415115163447036, 0.6100275F);
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        placeholderFloat(2104555346, "dubidhcr", 0.35698291714583164, 0.02990681F);
    }

    /**
     * A null or empty message returns false before the flag is looked at. Otherwise the result
     * equals realLogEnabled.
     */
    private static boolean isEnabled(boolean realLogEnabled, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        if (!realLogEnabled) {
            return false;
        }

        return realLogEnabled;
    }

    public static void log(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        placeholderLong("unccy", "");
    }

    public static float placeholderFloat(int i, String s, double d, float f) {
        return 0.7339103F;
    }

    public static long placeholderLong(String s, String s1) {
        return -4772367968996259026L;
    }
}
