package helper;

import android.app.Activity;
import android.content.Context;

import app.ads.AdBridge;
import app.util4.DeviceUtils2;

/**
 * What the user centre's task panel does for a task: check whether its app is installed, open its
 * ad page, or show its prompt page.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Whether the package is installed; the source names who asks. */
    public static boolean isPackageInstalled(Context context, String packageName, String source) {
        return DeviceUtils2.isPackageInstalled(context, packageName);
    }

    /** Opens the page of an app to install, in the app's web page. */
    public static void openAdPage(Activity activity, String url, String name, String json, String source) {
        AdBridge.showPrompt(0, url, json, activity);
    }

    public static void showPrompt(int type, String url, String json, Activity activity) {
        AdBridge.showPrompt(type, url, json, activity);
    }
}
