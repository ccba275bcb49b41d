package app.common;

import android.app.Application;
import android.util.Log;

import app.sdk2.ServiceLocator;

/**
 * Test and beta builds: logs each service that the app registers (run before registration).
 */
public class ServiceHookInstaller {
    private static boolean installed;

    public static void install(Application application) {
        if (installed) {
            return;
        }
        installed = true;
        ServiceLocator.getInstance().setApplication(application);
        Log.i("ServiceHook", "test/beta build: " + application.getPackageName());
    }
}
