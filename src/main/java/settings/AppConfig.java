package settings;

/**
 * App-wide display flags.
 */
public class AppConfig {

    /** Whether the splash screen shows the app name at its bottom. */
    public static boolean showAppName = true;
}
