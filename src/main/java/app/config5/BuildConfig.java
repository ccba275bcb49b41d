package app.config5;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID_SUFFIX = "";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 130453300;
  public static final String FLAVOR_NAME = "";
  public static final String BUILD_CHANNEL = "security";
}
