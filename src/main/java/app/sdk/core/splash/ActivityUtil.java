package app.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.io.File;

/**
 * Activity and process helpers of the splash.
 */
public class ActivityUtil {
    /** Request code of the sign-in page that bindActivity opens. */
    public static final int REQUEST_BIND = 70;

    /** True on the first run after install (the app was never updated). */
    public static boolean isNewInstall(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The process name comes from ActivityManager only where the process file can't be read. */
    public static boolean useNewProcessApi(Context context) {
        return !new File("/proc/self/cmdline").canRead();
    }

    /** Opens the sign-in (splash) page for a result, to bind the account again. */
    public static void bindActivity(Activity activity) {
        if (isActive(activity)) {
            activity.startActivityForResult(new Intent(activity,
                    ExtraManager.getInstance().getSplashConfig().getSplashActivity()), REQUEST_BIND);
        }
    }

    /** The binding was given up: the splash reports it as cancelled. */
    public static void notifyResult(Activity activity) {
        ExtraManager.getInstance().reportStatus(4);
    }
}
