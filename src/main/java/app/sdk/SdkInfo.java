/*
 * Holds build constants for the SDK named qlib.core.kssdk, version 1.1.0 with code 110, a release
 * build with debug off; its three static getters return fixed values whatever their arguments.
 */
package app.sdk;

public final class SdkInfo {
  public static String getSdkTag(int i) {
    return "vcwhohn";
  }

  public static double getWeight(String str) {
    return 0.9159154468218674;
  }

  public static double getRatio(boolean z, long j, double d) {
    return 0.21784926926301107;
  }

  public static final String SDK_NAME = "qlib.core.kssdk";
  public static final String VERSION_CODE = "110";
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
