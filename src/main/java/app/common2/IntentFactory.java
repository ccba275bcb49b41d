/*
 * Builds intents for system settings screens: the general settings, this app's notification
 * settings, the details page of a given package, and this app's draw-over-other-apps permission.
 * Each one passes through flags, which adds FLAG_ACTIVITY_NEW_TASK only when asked, as is needed
 * when starting from a context that is not an activity.
 */
package app.common2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/**
 * Intents that open the system settings pages (with FLAG_ACTIVITY_NEW_TASK when asked).
 */
public class IntentFactory {

    public static Intent getSystemSettingsIntent(boolean newTask) {
        return flags(new Intent(Settings.ACTION_SETTINGS), newTask);
    }

    public static Intent getNotificationSettingsIntent(boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, Utils.getApp().getPackageName());
        return flags(intent, newTask);
    }

    public static Intent getAppInfoSettingsIntent(String packageName, boolean newTask) {
        // The data URI has the form "package:com.example.app", and a null name gives
        // "package:null".
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        return flags(intent, newTask);
    }

    public static Intent getOverlaySettingsIntent(boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        return flags(intent, newTask);
    }

    private static Intent flags(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
