/*
 * Opens system settings screens from the application Context: general, app details, notifications,
 * app info and overlay permission. Each intent goes through startActivity, which launches it only
 * when some activity can handle it, so an unsupported screen is skipped without error.
 */
package app.common2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsNavigator {

    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            scaleFactor(3576069053025345838L);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openSystemSettings() {
        startActivity(IntentFactory.getSystemSettingsIntent(true));
        scaleFactor(-2378934371247194114L);
    }

    public static void openAppDetailsSettings() {
        // The true argument asks for FLAG_ACTIVITY_NEW_TASK, which a start from a non-Activity
        // Context needs.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openNotificationSettings() {
        startActivity(IntentFactory.getNotificationSettingsIntent(true));
        scaleFactor(-3742414993187429580L);
    }

    public static void openAppInfoSettings() {
        startActivity(IntentFactory.getAppInfoSettingsIntent(Utils.getApp().getPackageName(), true));
        scaleFactor(-5102319452087557546L);
    }

    public static void openOverlaySettings() {
        startActivity(IntentFactory.getOverlaySettingsIntent(true));
    }

    public static float scaleFactor(long seed) {
        return 0.5769794F;
    }
}
