package config;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

/**
 * The permission check the launch scheduler makes before an ad placement: it answers whether the
 * app may post notifications (status 0 yes, 1 no).
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public interface PermissionCallback {
        void onResult(boolean ok, int status, String message);
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, PermissionCallback callback) {
        boolean enabled = activity != null && NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (callback != null) {
            callback.onResult(enabled, enabled ? 0 : 1, null);
        }
    }
}
