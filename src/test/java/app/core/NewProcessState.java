package app.core;

import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.openadsdk.mediation.MediationWaterfall;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.TrackTaskManager;
import com.sensorsdata.analytics.android.sdk.data.DbAdapter;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import app.core2.CoreInitializer;
import app.sdk.core.settings.AppSettings;
import app.video.module.ModuleManager;
import config.AdConfigStore;
import impl.HttpServiceImpl;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.DramaRoutes;
import server.EllatiaRoutes;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.service.QfqService;

/**
 * Robolectric keeps one sandbox (one set of static fields) for all test classes, but creates the
 * Application anew for each test, as a device does in a new process. Before each Application is
 * created, this puts the process-wide state that the app's start fills back as a new process has
 * it, so that no test sees the sign-in, listeners, modules, ad core or stored values of an earlier
 * one; and the app server stand-in's drama data go back to its data files (listed in
 * src/test/resources/META-INF/services).
 */
public final class NewProcessState implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) {
            return; // the sandbox's first test: nothing ran before it
        }
        // the earlier test's work on other threads: its app server calls end, and what was posted
        // to the main thread after Robolectric emptied its queue at that test's end is dropped
        awaitCalls(HttpServiceImpl.class, "CLIENT");
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        // sign-in: its state, account and listeners (screens of earlier tests among them)
        renew(AppSettings.getInstance());
        renew(QfqService.getInstance());
        // androidx.startup's record of the initializers it ran, the tab modules and splash white list
        // that the start and the initializers register, and the tabs made from the config
        clear(AppInitializer.class, "sInstance");
        IQfqModule.moduleMap.clear();
        IQfqModule.splashWhiteList.clear();
        renew(ModuleManager.getInstance());
        // the main screen's once-a-process launch statistics (and the risk check that goes with them),
        // and the splash's shown flag (a splash of an earlier test may not have ended)
        clear(com.client.app.main.activity.MainBaseActivity.class, "statisticsSent");
        clear(app.sdk.core.splash.base.BaseSplashActivity.class, "splashVisible");
        // the round reward dialog's one-at-a-time flag (a dialog of an earlier test may still be up)
        clear(clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog.class,
                "sDialogShowing");
        // the launch reward's scheduler (its queued pages, bound screen and lifecycle watch), and the
        // process lifecycle (its count of started screens and its observers)
        renew(app.launch.LaunchAdManager.getInstance());
        // the permission helper's first-request flags
        renew(app.permission2.PermissionHelper.getInstance());
        Object process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry((ProcessLifecycleOwner) process));
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        // the analytics SDK's instances, each bound to an Application: the API, its task queue, its
        // uploader, its event store
        clear(SensorsDataAPI.class.getSuperclass(), "sInstanceMap");
        clear(TrackTaskManager.class, "trackTaskManager");
        clear(ReflectionHelpers.loadClass(SensorsDataAPI.class.getClassLoader(),
                "com.sensorsdata.analytics.android.sdk.AnalyticsMessages"), "S_INSTANCES");
        clear(DbAdapter.class, "instance");
        // the event bus with its subscribers (initializers and screens of earlier tests)
        clear(EventBus.class, "defaultInstance");
        // the ad core (with its loaded ads), the server config's ad places, the mediation's console config
        // and started networks
        clear(CoreInitializer.class, "LISTENERS", "ready");
        clear(app.core2.AdLoader.class, "CACHE");
        renew(manager.AdManager2.getInstance());
        renew(AdConfigStore.getInstance());
        clear(MediationWaterfall.class, "config", "INIT_LOADERS");
        // the content SDK and the managers that start it (started, or starting, for an earlier test)
        clear(DPSdk.class, "config", "started");
        clear(solvevik.wrapper.SolveVikManager.class, "instance");
        renew(app.solvevik.SolveVikManager.getInstance());
        // stored values: each test has a new data dir (the FileProvider keeps the roots of the one it saw)
        MMKV.defaultMMKV().clearAll();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // the app server stand-in's dramas as its data files give them: catalogue (synced or uploaded
        // sources), follows, play counts, missions and unlocks that earlier tests' requests changed
        clear(EllatiaRoutes.class, "store", "BINGE", "PLAYS", "SYNCED");
        clear(DramaRoutes.class, "MISSIONS", "unlocks", "adAwards");
    }

    /** Waits (at most 3 s) until the OkHttp client in the static field has no call queued or running. */
    static void awaitCalls(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            for (int i = 0; i < 300 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Gives the singleton the fields of a newly made instance. */
    static void renew(Object singleton) {
        try {
            Constructor<?> constructor = singleton.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object fresh = constructor.newInstance();
            for (Field field : singleton.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(singleton, field.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties the named static final collections and sets the other named static fields to their default. */
    static void clear(Class<?> type, String... names) {
        try {
            for (String name : names) {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                if (!Modifier.isFinal(field.getModifiers())) {
                    field.set(null, field.getType() == boolean.class ? false
                            : field.getType().isPrimitive() ? 0 : null);
                } else if (field.get(null) instanceof Map) {
                    ((Map<?, ?>) field.get(null)).clear();
                } else {
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
