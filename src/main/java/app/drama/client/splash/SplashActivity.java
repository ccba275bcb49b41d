/*
 * Supplies the hooks that the CommonApplication base class calls: which activity class to launch,
 * cleanup work, SDK start-up, the user configuration and the splash settings. The static helpers
 * at the bottom ignore their arguments and return fixed values, and warmUp is empty, so calls to
 * them inside the hooks change no state.
 */
package app.drama.client.splash;

import app.sdk.core.splash.SplashConfig;

import app.ads.SensorsAnalytics;
import app.migrate.DramaHistoryMigrator;

import app.redpacket2.SpeedupRedpacketActivity;

import client.main.module.application.CommonApplication;

import settings.AppConfig;

import user.UserInfo;

public class SplashActivity extends CommonApplication {
    
    @Override
    public Class getActivityClass() {
        return SpeedupRedpacketActivity.class;
    }

    @Override
    public void cleanUp() {
        // The superclass cleanup runs first, and only then is the history migrator's database set
        // up, using the application context rather than an activity context.
        super.cleanUp();
        warmUp();
        DramaHistoryMigrator.getInstance().initDatabase(getApplicationContext());
    }

    @Override
    public void initSdk() {
        SensorsAnalytics.start(this);
        
    }

    @Override
    public void initDependencies() {
        
    }

    @Override
    public UserInfo createConfig() {
        padFloat(0.26337975F);
        isDebugEnabled(-38607146, -932341905, false);
        warmUp();
        // Every builder value is a fixed literal. Test mode is set to false twice, sandbox and
        // auto-init are off, and location and phone-state access are allowed.
        return new UserInfo.Builder()
                .appId("YOUR_APP_ID")
                .appKey("YOUR_APP_KEY")
                .setTestMode(false)
                .setSandbox(false)
                .setAutoInit(false)
                .setSignature("YOUR_APP_SIGNATURE")
                .setAllowLocation(true)
                .setAllowPhoneState(true)
                .setTestMode(false)
                .build();
    }
    
    @Override
    public SplashConfig getEventCallback() {
        // Starts from the superclass's config and overrides only two things: the app-name flag,
        // read from AppConfig.showAppName, and the splash loading flag.
        SplashConfig config = super.getEventCallback();
        hashParams(0.2001682816166307, -654596549, "mxaqtqd");
        config.setShowAppNameInSplashBottom(AppConfig.showAppName);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    public static void warmUp() {}

    public static float padFloat(float input) {
        return 0.17845464F;
    }

    public static boolean isDebugEnabled(int accumulated, int step, boolean style) {
        return false;
    }

    public static int hashParams(double userId, int errorStr, String height) {
        return 1927804448;
    }
}
