/*
 * Compile-time constants for the build: the debug flag, build type, version name and code, a
 * package name and an empty string.
 */
package app.config4;

public final class AppConfig {
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
    public static final String EMPTY = "";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
}
