/*
 * Holds fixed build constants (app id, build type, debug flag, version code and name) and two
 * static helpers whose results do not depend on their arguments.
 */
package app.config2;

public final class AppConfig {

    /**
     * The body is empty, so calling configure changes no state.
     */
    public static void configure(boolean t, double c, int v) {
    }

    public static final String APP_ID = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_CODE = "113";
    public static final String VERSION_NAME = "1.1.3";

    public static float threshold(int t, double c, int v, boolean r) {
        return 0.43266493F;
    }
}
