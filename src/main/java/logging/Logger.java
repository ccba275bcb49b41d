/*
 * Static logging entry points for error, warning, info, verbose and debug messages under a tag;
 * every body is empty, so each call returns at once.
 */
package logging;

public class Logger {

    public static void error(String tag, String message, Throwable throwable) {
    }

    public static void warn(String tag, String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void verbose(String tag, String message) {
    }

    public static void debug(String tag, String message) {
    }
}
