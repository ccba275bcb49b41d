/*
 * Source of app identity and version strings, set up through init with a Context and a config of
 * type T.
 */
package app.config3;

import android.content.Context;

public interface AppInfoProvider<T> {
    void init(Context context, T config);

    String getAppId();

    String getPackageName();

    String getVersionName();

    String getVersionCode();

    boolean isAvailable();
}
