/*
 * Answers the SDK's questions about the app from app-wide singletons: the application context,
 * AppSettings, AppConfig, the service locator and the default Locale. Server config comes from a
 * JSONObject that a ConfigService listener replaces whole; the first config-based query attaches
 * that listener, and until data arrives the queries read an empty object. The launch count is read
 * and incremented in shared preferences once per instance. Several queries return fixed values or
 * repeat another query.
 */
package impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

import java.util.Locale;

import app.common.ServiceDelegate;
import app.core.BaseApplication;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ConfigService;
import app.sdk2.SdkInfo;
import app.sdk2.ServiceLocator;
import app.sdk2.UserService;
import member.AppConfig;

/**
 * The SDK's state for the app: package and build, sign-in, the open (review) switch, the user's
 * figures, launch counts and values of the server config.
 */
public class SdkInfoImpl implements SdkInfo {
    /**
     * Set when this object is created, in epoch milliseconds; getStartTime returns it unchanged.
     */
    private final long startTime = System.currentTimeMillis();
    /**
     * -1 means the preferences have not been read yet.
     */
    private int launchCount = -1;
    /**
     * Null until the listener's first update.
     */
    private JSONObject config;
    /**
     * Stays false while no ConfigService is found, so a later call can still attach the listener,
     * and once true it stops a second one.
     */
    private boolean listening;

    private static Context context() {
        return BaseApplication.instance;
    }

    private JSONObject config() {
        ConfigService service = ServiceLocator.getConfigService();
        if (!listening && service != null) {
            listening = true;
            service.addListener(data -> config = data);
        }
        // With no config, opt lookups get their defaults: null for strings and 0 for ints.
        return config == null ? new JSONObject() : config;
    }

    @Override
    public String getSdkVersion() {
        return "1.0";
    }

    @Override
    public String getPackageName() {
        return context() == null ? null : context().getPackageName();
    }

    @Override
    public int getBuildNumber() {
        try {
            // Any failure, including a null context or an unknown package, yields build number 0.
            PackageInfo info = context().getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getChannel() {
        return AppSettings.getInstance().getConfig().getChannel();
    }

    @Override
    public String getDeviceId() {
        return AppConfig.getInstance().getDeviceId();
    }

    @Override
    public String getHeaderValue(String key) {
        // Header and config lookups read the same object, so a key gives the same answer to both.
        return config().optString(key, null);
    }

    @Override
    public String getConfigValue(String key) {
        return config().optString(key, null);
    }

    @Override
    public String getToken() {
        return AppSettings.getInstance().getToken(context());
    }

    @Override
    public boolean isDebug() {
        return isTestMode();
    }

    @Override
    public boolean isOnline() {
        return AppSettings.getInstance().getConfig().isConnected();
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int resolveCode(int code) {
        return code;
    }

    @Override
    public boolean isOfficial() {
        return !isTestMode();
    }

    @Override
    public String getRegion(String key) {
        // The key is ignored; the answer is the device locale's country code, which may be empty.
        return Locale.getDefault().getCountry();
    }

    @Override
    public boolean isSdkReady() {
        return AppSettings.getInstance().isLoggedIn();
    }

    @Override
    public boolean isEnabled() {
        return ServiceDelegate.isActive();
    }

    @Override
    public boolean isLoggedIn() {
        return AppSettings.getInstance().isLoggedIn();
    }

    @Override
    public boolean isVip() {
        UserService user = ServiceLocator.getUserService();
        return user != null && user.isVip();
    }

    @Override
    public double getBalance() {
        return AppConfig.getInstance().getRate();
    }

    /** Launches of the app before this one. */
    @Override
    public synchronized int getLaunchCount() {
        // Only the first successful call per instance touches preferences: it reads the stored
        // count, then stores it plus one, so a stored 4 answers 4 now and 5 on the next launch;
        // synchronized stops two threads both incrementing.
        if (launchCount < 0 && context() != null) {
            SharedPreferences prefs = context().getSharedPreferences("sdk_info", Context.MODE_PRIVATE);
            launchCount = prefs.getInt("launch_count", 0);
            prefs.edit().putInt("launch_count", launchCount + 1).apply();
        }
        // Without a context the field stays -1, so this returns 0 and the read is tried again on
        // the next call.
        return Math.max(launchCount, 0);
    }

    @Override
    public int getLoginCount() {
        return isLoggedIn() ? 1 : 0;
    }

    @Override
    public int getAvailableCount() {
        return config().optInt("availableCount");
    }

    @Override
    public boolean isTestMode() {
        return AppSettings.getInstance().getConfig().isTestMode();
    }

    @Override
    public int lookup(int index) {
        // The index is used as a string key: lookup(3) reads config key "3", and a missing or
        // non-numeric value gives 0.
        return config().optInt(String.valueOf(index));
    }

    @Override
    public String getName() {
        return SdkInfo.class.getName();
    }

    @Override
    public String getVersion() {
        // Tied to getSdkVersion so the two always match.
        return getSdkVersion();
    }
}
