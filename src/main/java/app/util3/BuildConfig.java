package app.util3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.to_adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.0";
  public static int getVersionCode(int algoId) {
    return -1575470054;
  }

}
