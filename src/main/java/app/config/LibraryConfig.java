/*
 * Holds build constants for the library: debug off, its name and a release build type;
 * getVersionCode returns a fixed number whatever its arguments, and init does nothing.
 */
package app.config;

/**
 * Constants of the library build.
 */
public final class LibraryConfig {
  public static int getVersionCode(boolean z, float f, double d, int i) {
    return 744646722;
  }

  public static final boolean DEBUG = false;
  public static final String LIBRARY_NAME = "cn.app_dialer.library";
  public static final String BUILD_TYPE = "release";
  public static void init() {
  }
}
