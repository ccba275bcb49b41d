package app.common;

import android.app.Application;
import android.content.Intent;

/**
 * Starts the app again from its launcher screen, on a fresh task.
 */
public class AppRestarter {

    public static void restart(Application application) {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
    }
}
