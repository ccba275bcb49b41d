package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sdk.ad.model.bean.AdConfigHolder;
import config.AdConfigStore;
import member.AppConfig;

/**
 * The ad core as the splash and the device helpers see it: the ad core's context and config
 * (manager.AdManager2), the server config, the device id and network type. No splash ad is kept
 * ready ahead of the splash, so getSplashAd/getBackupAd give null.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdConfigStore getAdProvider() {
        return AdConfigStore.getInstance();
    }

    private static manager.AdManager2 core() {
        return manager.AdManager2.getInstance();
    }

    public Context getContext() {
        return core().getContext();
    }

    public boolean isInit() {
        return core().getAppContext() != null;
    }

    public AdConfigHolder.AdConfigModel getAdConfig() {
        return core().getAdConfig();
    }

    public Object getSplashAd() {
        return null;
    }

    public Object getBackupAd() {
        return null;
    }

    public String generateDeviceId() {
        return AppConfig.getInstance().getDeviceId();
    }

    public String getDeviceKey() {
        return generateDeviceId();
    }

    public String getNetworkTypeName() {
        Context context = getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
