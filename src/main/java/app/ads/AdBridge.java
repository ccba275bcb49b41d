package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.sdk.core.activity.WebBrowserActivity;
import app.ads5.AdDispatcher;
import app.ads5.AdTokenLoader;
import app.ads7.DialogHost;
import app.ads7.DialogWrapper;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ServiceLocator;
import app.sdk2.VideoCacheService;
import codec.StringDecoder;
import config.AdConfigStore;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app side of the ad SDK: the context, the signed-in ids and channel that ad requests carry,
 * the ad dialogs, web pages opened for ads, window insets for ad pages and event reports.
 */
public class AdBridge {
    private static Context context;
    private static String channel;

    public static void initContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** The user id that ad requests carry. */
    public static String getAdId() {
        return AppSettings.getInstance().getUserInfo().getId();
    }

    public static String getToken() {
        return AppSettings.getInstance().getUserInfo().getToken();
    }

    /** The app's channel (set by the ad config, else the app config's). */
    public static String getSessionKey() {
        return channel != null ? channel : AppSettings.getInstance().getConfig().getChannel();
    }

    public static void setChannel(String value) {
        channel = value;
    }

    /** The server config as JSON, for the web pages' bridges. */
    public static String getStoredValue() {
        return QfqStringUtil.toJson(AdConfigStore.getInstance().getConfig());
    }

    public static boolean isReady() {
        return context != null && AppSettings.getInstance().isLoggedIn();
    }

    public static DialogHost getDialogHost() {
        return new AdDispatcher();
    }

    public static DialogHost createAdListener() {
        return getDialogHost();
    }

    public static DialogWrapper createSession() {
        return new AdTokenLoader();
    }

    /** Opens a web page of the ad SDK (the url, with its options as JSON). */
    public static void showPrompt(int type, String url, String json, Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, WebBrowserActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json));
    }

    /** Shows the ad of the place on the screen (reward: a reward video, else an interstitial). */
    public static void showAd(Activity activity, boolean reward, String adCode, boolean feed) {
        VideoCacheService ads = ServiceLocator.getLoginService();
        if (ads == null) {
            return;
        }
        if (reward) {
            ads.showRewardVideo(activity, adCode);
        } else if (feed) {
            ads.showFeedVideo(activity, adCode);
        } else {
            ads.showInterstitial(activity, adCode);
        }
    }

    public static void openDetail(Activity activity, int type, String adCode) {
        showAd(activity, false, adCode, false);
    }

    /** Ad pages drawn under the status bar leave its height free at the top. */
    public static boolean isFullScreen(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    public static int getWindowMode(Activity activity) {
        return QfqDensityUtil.getStatusBarHeight(activity);
    }

    public static int getWindowFlags(Activity activity) {
        return 0;
    }

    public static void reportError(String page, String event, String key, String value, String extra, String detail) {
        QfqStatistics.create(event).params("page", page).params(key, value)
                .params("extra", extra).params("detail", detail).send();
    }

    public static void reportEvent(int adType, String sessionId, Activity activity, String posId) {
        QfqStatistics.create("ad_event").params("adType", adType).params("session", sessionId)
                .params("page", activity == null ? null : activity.getClass().getSimpleName())
                .params("posId", posId).send();
    }
}
