/*
 * Holds the application context and app id given to init, and answers the app's identity from
 * them. The package name, version name and version code are read from the package manager on each
 * call, and every getter answers null until init supplies a context.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.config3.AppInfoProvider;

/**
 * The app's id and package/version, known once init has been called with the app id.
 */
public class AppInfoTracker implements AppInfoProvider<String> {

    private Context context;
    private String appId;

    @Override
    public void init(Context context, String appId) {
        // Only the application context is kept, so an activity passed in is not held beyond its
        // own life.
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPackageName() {
        return context == null ? null : context.getPackageName();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    @Override
    public boolean isAvailable() {
        // An app id of "" counts as unset, so the tracker still reports itself unavailable.
        return context != null && appId != null && !appId.isEmpty();
    }

    private PackageInfo packageInfo() {
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
