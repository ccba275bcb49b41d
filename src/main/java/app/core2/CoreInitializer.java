/*
 * Starts the ad core. It hands the config to AdManager2, installs the statistics and event
 * reporters, and makes sure the SDK info has an ad loader and a config loader, now and again at
 * each sign-in. Listeners registered before the server config arrives wait in a list. finish
 * releases them with success or failure and records the result in ready; after a success, new
 * listeners are called at once. finish can run more than once, from the first fetch and from later
 * config pushes.
 */
package app.core2;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.impl.AdLoaderImpl;
import app.ad.loader.impl.EventReporter;
import app.ad.loader.impl.RemoteConfigLoader;
import app.ad.loader.impl.StatisticsLoader;
import app.ads7.AdConfig2;
import app.ads7.LoadCallback;
import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;
import manager.AdManager2;
import app.sdk.core.settings.AppSettings;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;

/**
 * 广告核心初始化：记录参数，装上统计、上报与广告加载器；服务端配置（首次或之后重新拉取）到达后通知监听者
 */
public final class CoreInitializer {

    private static final List<LoadCallback> LISTENERS = new ArrayList<>();
    private static boolean ready;

    private CoreInitializer() {
    }

    public static void init(Application context, AdConfig2 config) {
        initWithListener(context, config, null);
    }

    public static void initWithListener(Application context, AdConfig2 config, LoadCallback callback) {
        AdManager2.getInstance().init(context, config);
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new EventReporter());
        attachLoaders();
        // The SDK info is made at sign-in, after this; its loaders are set before the
        // initializers hear of it (they are told after the signed-in state).
        AppSettings.getInstance().addLoginListener(state -> attachLoaders());
        // Registered before the fetch starts, so the callback is queued and released by the first
        // finish.
        registerListener(callback);
        ConfigService configService = ServiceLocator.getConfigService();
        if (configService == null) {
            // With no config service, waiting listeners get onFailure at once and ready stays
            // false.
            finish(false);
            return;
        }
        // Every later config push marks the core ready again.
        configService.addListener(json -> finish(true));
        // The first fetch counts as success only when it returns non-null JSON.
        configService.fetchConfig(json -> finish(json != null));
    }

    private static void attachLoaders() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // When there is no SDK info yet, nothing is attached; the sign-in listener tries again
        // later.
        if (sdkInfo == null) {
            return;
        }
        // Loaders already set are kept and only missing ones are filled, so repeated calls change
        // nothing once both exist.
        if (sdkInfo.getQfqAdLoader() == null) {
            sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        }
        if (sdkInfo.getQfqConfigInterfaceLoader() == null) {
            sdkInfo.setQfqConfigInterfaceLoader(new RemoteConfigLoader());
        }
    }

    /** 重新拉取服务端配置 */
    public static void start(Application context) {
        RemoteConfig.requestConfig(context);
    }

    /** 已就绪时立即回调 */
    public static void registerListener(LoadCallback listener) {
        if (listener == null) {
            return;
        }
        synchronized (LISTENERS) {
            // While not ready, the listener waits for finish. Once ready, it is called outside the
            // lock on the caller's thread.
            if (!ready) {
                LISTENERS.add(listener);
                return;
            }
        }
        listener.onSuccess();
    }

    public static boolean isReady() {
        synchronized (LISTENERS) {
            return ready;
        }
    }

    private static void finish(boolean success) {
        List<LoadCallback> waiting;
        synchronized (LISTENERS) {
            // ready takes the latest result, so a failed fetch after a success sets it back to
            // false. The listeners are copied and the list cleared under the lock, then called
            // outside it, so a listener can register again without deadlock.
            ready = success;
            waiting = new ArrayList<>(LISTENERS);
            LISTENERS.clear();
        }
        for (LoadCallback listener : waiting) {
            if (success) {
                listener.onSuccess();
            } else {
                // Failures always carry code -1 and no message.
                listener.onFailure(-1, null);
            }
        }
    }
}
