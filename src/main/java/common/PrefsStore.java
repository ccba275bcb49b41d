package common;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.common2.IntentFactory;

/**
 * The app's notification permission: whether it is on, and the system page that turns it on.
 */
public class PrefsStore {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = IntentFactory.getNotificationSettingsIntent(!(context instanceof android.app.Activity));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = IntentFactory.getAppInfoSettingsIntent(context.getPackageName(), !(context instanceof android.app.Activity));
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no settings page to open
        }
    }
}
