package listener;

import java.lang.ref.WeakReference;

import app.sdk.core.settings.AppSettings;
import com.client.app.main.activity.MainBaseActivity;
import user.LoginStateListener;
import vch.qqf.common.QfqBaseInitializer;

/**
 * The main screen's sign-in listener: once signed in, the agreement is taken as confirmed (the
 * startup initializers hear of it) and the screen loads (once per screen).
 */
public class ConfigListener implements LoginStateListener {
    private final WeakReference<MainBaseActivity> activityRef;
    private final boolean newInstall;
    private boolean done;

    public ConfigListener(MainBaseActivity activity, boolean newInstall) {
        this.activityRef = new WeakReference<>(activity);
        this.newInstall = newInstall;
    }

    @Override
    public void onLoginStateChanged(int state) {
        MainBaseActivity activity = activityRef.get();
        if (activity == null || activity.isActivityGone()) {
            AppSettings.getInstance().removeListener(this);
            return;
        }
        if (state == AppSettings.STATE_LOGGED_IN && !done) {
            done = true;
            QfqBaseInitializer.notifyPrivacyConfirm();
            activity.onAgreementResult(newInstall, true);
            activity.onLoaded(1);
            activity.onStartMain();
        }
    }
}
