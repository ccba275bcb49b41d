package app.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import app.core.BaseApplication;
import app.core.ads.manager.AdManager2;
import app.sdk2.ServiceLocator;
import app.status.InitStatusListener;
import callback.SplashCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The splash's ad and hand-over: loads and shows the splash ad (through the ad facade), tells the
 * splash screens through their SplashCallback, and when the splash is over ends the app's splash
 * setup and starts the main screen (the app's activity that answers ACTION_MAIN), marked with
 * {@link #TYPE_MAIN} under {@link #EXTRA_TYPE}.
 */
public class ExtraManager {
    public static final String TYPE_MAIN = "main";
    public static final String TYPE_SPLASH = "splash";
    public static final String EXTRA_TYPE = "qfq_extra_type";
    /** The ad place of the splash ad in the ad config. */
    public static final String SPLASH_KEY = "splash";

    private static final ExtraManager INSTANCE = new ExtraManager();
    private static String adKey;

    private SplashConfig splashConfig;
    private SplashCallback splashCallback;
    private SplashCallback coverCallback;
    private InitStatusListener eventTracker;
    private int status;

    public static ExtraManager getInstance() {
        return INSTANCE;
    }

    /** The splash settings of the Application. */
    public synchronized SplashConfig getSplashConfig() {
        if (splashConfig == null) {
            splashConfig = BaseApplication.instance != null ? BaseApplication.instance.getEventCallback() : null;
            if (splashConfig == null) {
                splashConfig = new SplashConfig();
            }
        }
        return splashConfig;
    }

    /** The splash screen's callback. */
    public void setSplashCallback(SplashCallback callback) {
        this.splashCallback = callback;
    }

    /** The callback of a splash page of the given type (0: the ad cover). */
    public void setSplashCallback(int type, SplashCallback callback) {
        if (type == 0) {
            this.coverCallback = callback;
        } else {
            this.splashCallback = callback;
        }
    }

    public String getSplashKey() {
        return SPLASH_KEY;
    }

    /** Last status of the splash ad (2: error, 4: cancelled). */
    public void reportStatus(int status) {
        this.status = status;
        if (eventTracker != null) {
            eventTracker.onCode(status);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setEventTracker(InitStatusListener tracker) {
        this.eventTracker = tracker;
    }

    /** Sets up the ad side for the app (its context and key) and reports it to the tracker. */
    public static void initAd(Context context, String key) {
        adKey = key;
        app.ads.AdBridge.initContext(context);
        if (INSTANCE.eventTracker != null) {
            INSTANCE.eventTracker.onStatus(TYPE_SPLASH, key, null);
        }
    }

    /** Answers the main screen's ad check with the splash ad's last status. */
    public void checkAd(splash.SplashCallback callback) {
        if (callback != null) {
            callback.onDetail(String.valueOf(status), adKey, TYPE_MAIN);
            callback.onAdResult(status);
        }
    }

    /** Loads and shows the splash ad in the splash screen; then hands on to the main screen. */
    public void loadSplashAd(Activity activity, ViewGroup container, String tag, boolean hasTarget) {
        showAd(activity, container, splashCallback);
    }

    /** Shows the splash ad on the ad cover page; then hands on to the main screen. */
    public void showSplash(Activity activity, ViewGroup container, String tag, boolean hasTarget, boolean shouldCache) {
        showAd(activity, container, coverCallback);
    }

    private void showAd(Activity activity, ViewGroup container, SplashCallback callback) {
        QfqAdLoader.QfqSplashGoCallback adCallback = new QfqAdLoader.QfqSplashGoCallback() {
            private boolean over;

            @Override
            public void onAdShow(String adCode, String ecpm) {
                if (callback != null) {
                    callback.onEvent(adCode, ecpm, null);
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                finish(0);
            }

            @Override
            public void onError() {
                reportStatus(2);
                finish(2);
            }

            private void finish(int code) {
                if (!over) {
                    over = true;
                    startMain(activity);
                    if (callback != null) {
                        callback.onFinish(code);
                    }
                }
            }
        };
        // the ad places come with the app config: the splash ad waits for it (at once when loaded)
        ServiceLocator.getConfigService().fetchConfig(json -> {
            try {
                AdManager2.loadSplashAd(activity, container, getSplashKey(), adCallback);
            } catch (RuntimeException e) {
                adCallback.onError();
            }
        });
    }

    /** Ends the splash: the app finishes its setup, then the main screen starts. */
    public static void startMain(Activity from) {
        if (from == null) {
            return;
        }
        if (BaseApplication.instance != null) {
            BaseApplication.instance.handleSplashExit(true);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT).setPackage(from.getPackageName());
        ResolveInfo main = from.getPackageManager().resolveActivity(intent, 0);
        if (main != null && main.activityInfo != null) {
            from.startActivity(intent.setClassName(main.activityInfo.packageName, main.activityInfo.name)
                    .putExtra(EXTRA_TYPE, TYPE_MAIN));
        }
    }
}
