package shared.library.feature.core;

import android.app.Activity;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * App-wide settings of the call-show feature: records when the user has granted every permission
 * the call show needs.
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void onAuthFinished(Activity activity) {
        QfqPreferencesUtil.putLong(activity.getApplicationContext(), "dialer_auth_finished", System.currentTimeMillis());
    }
}
