/*
 * Forwards log messages to VLog with a shared prefix put before each tag, gated by one static flag
 * per level that callers may change at any time. Debug output starts enabled only when a property
 * lookup returns yes, and BaseLib.enableDebugLog can turn it on later.
 */
package app.base2;

import android.text.TextUtils;
import ralromex.VLog;

public class LibLogger {

    public static final String DEFAULT_TAG_PREFIX = "LIB-";

    /**
     * Evaluated once at class load: JsonParser.getString is asked for the key with fallback no,
     * and only an exact yes enables debug output.
     */
    public static boolean debugEnabled = JsonParser.getString("persist.sys.log.ctrl", "no").equals("yes");

    /**
     * With the default value, tag Net is logged as LIB-Net, because the prefix is joined to the
     * tag with no separator.
     */
    public static String tagPrefix = DEFAULT_TAG_PREFIX;

    public static boolean verboseEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;

    public static void verbose(String tag, String msg) {
        if (verboseEnabled) {
            VLog.verbose(tagPrefix + tag, msg);
        }
    }

    public static void verboseWithCause(String tag, String msg, Throwable t) {
        if (verboseEnabled) {
            VLog.verbose(tagPrefix + tag, msg, t);
        }
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            VLog.debug(tagPrefix + tag, msg);
        }
    }

    public static void debugWithCause(String tag, String msg, Throwable t) {
        if (debugEnabled) {
            VLog.debug(tagPrefix + tag, msg, t);
        }
    }

    public static void info(String tag, String msg) {
        if (infoEnabled) {
            VLog.info(tagPrefix + tag, msg);
        }
    }

    public static void infoWithCause(String tag, String msg, Throwable t) {
        if (infoEnabled) {
            VLog.info(tagPrefix + tag, msg, t);
        }
    }

    public static void warn(String tag, String msg) {
        if (warnEnabled) {
            VLog.warn(tagPrefix + tag, msg);
        }
    }

    public static void warnWithCause(String tag, String msg, Throwable t) {
        if (warnEnabled) {
            VLog.warn(tagPrefix + tag, msg, t);
        }
    }

    public static void error(String tag, String msg) {
        if (errorEnabled) {
            VLog.error(tagPrefix + tag, msg);
        }
    }

    public static void errorWithCause(String tag, String msg, Throwable t) {
        if (errorEnabled) {
            VLog.error(tagPrefix + tag, msg, t);
        }
    }

    /**
     * Null or empty tags are ignored and the previous prefix stays, so a BaseLib.init call with no
     * tag does not clear it.
     */
    public static void setTagPrefix(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            tagPrefix = tag;
        }
    }
}
