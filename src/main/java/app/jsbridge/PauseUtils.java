/*
 * Declares a pause helper with an empty body, so calls return immediately.
 */
package app.jsbridge;

public final class PauseUtils {
    public static void pauseThread(float intervalSec) {}
}
