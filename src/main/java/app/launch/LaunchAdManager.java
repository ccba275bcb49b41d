/*
 * Fetches a RewardConfig from the config endpoint, keeps the last good one in LiveData, and uses
 * it to drive launch-time ad and reward screens. Depending on whether the config is a dialog ad, a
 * popup ad or neither, _do shows something at once and can queue keyed tasks in an
 * insertion-ordered map. A Handler drains that map one head task at a time, 200 ms after
 * scheduleNext, and only while the process is started and the bound Activity is resumed;
 * registerLifecycleCallbacks tracks both. Each task compares an elapsedRealtime deadline: once it
 * is due, the task opens GuideActivity, NewcomerRewardActivity or a countdown screen; otherwise it
 * posts a polling runnable, capped at 20 s, that refetches the config and queues the task again.
 * attach must run first, because it sets the handler and the activity; release and the ON_STOP
 * observer cancel the timers.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.checkin.result.GuideActivity;
import app.checkin.result.NewcomerRewardActivity;
import app.core.ui.checkin.CountdownActivity;
import app.core.ui.checkin.promo.PromoCountdownActivity;
import app.core.ui.checkin.state.CheckInState;

import config.ConfigManager;

import codec.ByteStrings;


import app.ad.AdFlowManager;

import config.RewardConfig;

import app.common2.ApiRequest;
import app.common2.DateUtils2;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 启动广告流程管理器。
 */
public class LaunchAdManager {

    // --- 单例 ---
    private static LaunchAdManager instance = new LaunchAdManager();

    private final String tag = getClass().getSimpleName();
    /**
     * Only successful parses are published here, and failures never overwrite it, so getCurrentAd
     * returns the last good config or null if none has arrived yet.
     */
    private MutableLiveData<RewardConfig> adLiveData = new MutableLiveData<>();

    // ========== 状态标志位 ==========
    private short startupSource;

    // ========== 任务调度：Handler + LinkedHashMap ==========
    private Handler handler;
    /**
     * Order matters: nextTaskKey takes the first key, so tasks run in insertion order, which in
     * _do is interstitial, splash, show, countdown; each add method skips a key that is already
     * present.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * Stays 1 while a runNextTask post is pending or a task is running; canRunTasks failing, an
     * exception, an empty map or removeTask resets it to 0 so scheduleNext can post again.
     */
    private int queueState; // 0=idle, 1=running
    /**
     * Written only by the process lifecycle observer; while false, canRunTasks refuses to run and
     * scheduleTask posts nothing.
     */
    private boolean foreground;
    /**
     * Starts true, so nothing runs until onActivityResumed fires or onCheckResult finds the
     * activity already on top.
     */
    private boolean paused = true;
    private LifecycleObserver lifecycleObserver;
    /**
     * Lazily built polling runnables kept in fields, so that removeCallbacks and scheduleTask
     * always target the same instance that was posted.
     */
    private Runnable timeoutRunnable;
    private Runnable loadRunnable;
    private Runnable interstitialRunnable;

    /**
     * Set by attach; used as the Context for every Intent and as the key for the activity
     * lifecycle callbacks.
     */
    private Activity activity;
    /**
     * Set when onFallbackResult opens a screen; the next onAppBackground or onAppForeground call
     * then only clears it and returns.
     */
    private boolean skipNextReturn;
    /**
     * Set when onLoadResult opens a countdown screen, so the next onCountdownClosed skips its
     * refetch once.
     */
    private boolean skipOnResume;
    /**
     * Becomes true when the permission placement first runs; after that addShowTask never queues
     * it again.
     */
    private boolean adShown;
    /**
     * Computed in _do; while true, no countdown task is queued and showSplashIfNeeded shows no
     * banner.
     */
    private boolean firstLaunch;
    /**
     * Deadlines are SystemClock.elapsedRealtime milliseconds; isDeadlineReached treats 0 as
     * already due, and only positive values make the foreground observer and cancelTimers act.
     */
    private long countdownDeadline;
    private long interstitialDeadline;
    private long splashDeadline;
    /**
     * 600,000 ms, the fallback wait after a failed refetch or when no countdown length is
     * configured; first-time new users get a third of it, 200,000 ms.
     */
    private long defaultIntervalMs = 10 * 60 * 1000L;

    // ========== 任务 key 常量 ==========
    private final String interstitialKey = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
    private final String splashKey = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
    private final String countdownKey = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
    private final String showKey = ByteStrings.fromBytes(new byte[]{}, new byte[]{});

    /**
     * Eagerly created singleton, so all callers share one queue, handler and set of deadlines.
     */
    private LaunchAdManager() {
    }

    public static LaunchAdManager getInstance() {
        return instance;
    }

    // ==================== Activity 生命周期 ====================

    /**
     * 以类型 1 绑定 Activity 并请求配置。
     */
    public void onStartup(Activity act) {
        // Source 1 makes shouldOpenHome true, so openHomeActivity picks PromoCountdownActivity.
        attach(act, (short) 1);
    }

    /**
     * 以类型 2 绑定 Activity 并请求配置。
     */
    public void onResumeFromSplash(Activity act) {
        // Source 2 makes openHomeActivity pick CountdownActivity instead.
        attach(act, (short) 2);
    }

    /**
     * 绑定 Activity 并发起广告请求。
     */
    private void attach(Activity act, short type) {
        // Source and activity are recorded before the availability check, so they change even when
        // no request is made.
        this.startupSource = type;
        this.activity = act;
        if (!ServiceLocator.getSdkInfo().isAvailable()) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so attach must run on a Looper
        // thread, and all queue and polling work later runs there.
        handler = new Handler();
        // onAdResult passes immediate=false, so this path only shows an ad and queues no tasks.
        requestAdConfig(this::onAdResult);
    }

    public boolean shouldOpenHome() {
        // Any value other than 2, including the default 0 before attach, counts as home.
        return startupSource != 2;
    }

    /**
     * 请求配置，有待执行任务时注册生命周期监听。
     */
    public void start(Activity act, ItemTypeProvider callback) {
        // With the SDK unavailable, the callback gets null synchronously and nothing is queued.
        if (!ServiceLocator.getSdkInfo().isAvailable()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Unlike attach, this route goes through onCheckResult, which fills the task queue and
        // starts it.
        requestAdConfig(config -> onCheckResult(callback, config));
    }

    /**
     * 手动刷新广告配置。
     */
    public void refresh() {
        // Result is ignored; only the side effect of opening a fallback screen matters.
        fetchAd(null);
    }

    // ==================== 广告加载 ====================

    /**
     * 加载广告配置。
     */
    public void loadAd(ItemTypeProvider callback) {
        // Clearing the deadline lets onCountdownTick treat it as unset, so a new user gets the
        // one-third interval again.
        countdownDeadline = 0;
        requestAdConfig(config -> onLoadResult(callback, config));
    }

    /**
     * 重新加载广告。
     */
    public void reloadAd() {
        loadAd(null);
    }

    /**
     * 拉取配置，按类型直接打开对应页面。
     */
    public void fetchAd(ItemTypeProvider callback) {
        requestAdConfig(config -> onFallbackResult(callback, config));
    }

    /**
     * 发起广告请求。
     */
    public void requestAdConfig(callback.ItemTypeProvider<RewardConfig> listener) {
        // Adapts the generic listener; null stays null, so the null checks in the overload below
        // still apply.
        requestAdConfig(listener == null ? null : (ItemTypeProvider) listener::onResult);
    }

    public void requestAdConfig(ItemTypeProvider callback) {
        // No request is made; the callback gets null synchronously, the same as a network failure.
        if (!ServiceLocator.getSdkInfo().isAvailable()) {
            noop();
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        ApiRequest.create(
                ServiceLocator.getUrlService().getConfig(),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{})
        ).execute(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                // Tells HttpService to deliver the body as a JSONObject.
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body gives a null config, which skips publishing but still reaches the
                // callback.
                RewardConfig config = json == null ? null : QfqStringUtil.fromJson(json.toString(), RewardConfig.class);
                if (config != null) {
                    // prepare() runs before publishing, so LiveData observers and getCurrentAd see
                    // the prepared object.
                    config.prepare();
                    // setValue is allowed only on the main thread; postValue delivers later, so
                    // getCurrentAd just after an off-main success can still return the previous
                    // config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adLiveData.setValue(config);
                    } else {
                        adLiveData.postValue(config);
                    }
                }
                if (callback != null) {
                    callback.onResult(config);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                // Failures leave adLiveData untouched, so tasks built from getCurrentAd keep using
                // the last good config.
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
        noop();
    }

    // ==================== 广告结果处理 ====================

    private void onAdResult(RewardConfig config) {
        _do(config, false);
        noop();
    }

    private void onCheckResult(ItemTypeProvider callback, RewardConfig config) {
        noop();
        if (config != null) {
            // Queues tasks only when the queue is empty, so a repeated start does not re-add tasks
            // behind ones already pending.
            if (pendingTasks.size() <= 0) {
                _do(config, true);
            }
            // Without the observers, foreground and paused never change and the queue can never
            // run.
            if (pendingTasks.size() > 0) {
                registerLifecycleCallbacks();
            }
            // If the activity is already on top, its resume happened before the callbacks were
            // registered, so paused is cleared here by hand.
            if (ActivityUtils.getTopActivity() == activity) {
                paused = false;
            }
            noop();
            scheduleNext();
        }
        if (callback != null) {
            callback.onResult(config);
        }
    }

    private void onLoadResult(ItemTypeProvider callback, RewardConfig config) {
        // Opens a countdown screen only if the config is enabled and no countdown screen is
        // already marked active in CheckInState.
        if (config != null && config.enabled && !CheckInState.countdownActive) {
            skipOnResume = true;
            noop();
            openHomeActivity();
        } else {
            Logger.d(ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(config);
        }
    }

    private void onFallbackResult(ItemTypeProvider callback, RewardConfig config) {
        // Dialog is tested first, so a config that answers true to both checks follows the guide
        // path.
        if (config != null && config.isDialogAd()) {
            skipNextReturn = true;
            openGuideActivity();
        } else if (config != null && config.isPopupAd()) {
            skipNextReturn = true;
            noop();
            openSecondaryActivity();
        } else {
            Logger.d(ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(config);
        }
    }

    // ==================== 广告展示 ====================

    /**
     * 展示广告，根据位置类型选择策略。
     */
    private synchronized void _do(RewardConfig config, boolean immediate) {
        if (config == null) return;
        noop();
        // True only for a config that is neither popup nor dialog, is marked newUser, and has a
        // stored counter of 0; writing 1 below makes it true at most once per MMKV store.
        boolean first = !config.isPopupAd() && !config.isDialogAd() && config.newUser
                && MMKV.defaultMMKV().decodeInt(ByteStrings.fromBytes(new byte[]{}, new byte[]{})) == 0;
        firstLaunch = first;
        if (first) {
            MMKV.defaultMMKV().encode(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), 1);
        }
        // Exactly one immediate display: dialog ad, else popup ad, else the banner check.
        if (config.isDialogAd()) {
            showAdDialog(config);
        } else if (config.isPopupAd()) {
            showPopupAd();
        } else {
            showSplashIfNeeded(config);
        }
        // Added in this order because nextTaskKey runs the earliest insertion first.
        if (immediate) {
            addInterstitialTask(config);
            addSplashTask(config);
            noop();
            addShowTask(config);
            addCountdownTask(config);
        }
    }

    private void showSplashIfNeeded(RewardConfig config) {
        // For example, with remainCount 0, or on the first launch, no banner is requested.
        if (!firstLaunch && config != null && config.enabled && config.remainCount > 0) {
            AdFlowManager.getInstance().showBanner(activity);
        }
    }

    private void showPopupAd() {
        if (!AdFlowManager.getInstance().canShowPopup()) {
            AdFlowManager.getInstance().showWithCheck(activity,
                    ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                    ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdDialog(RewardConfig config) {
        if (!AdFlowManager.getInstance().canShowInterstitial()) {
            AdFlowManager.getInstance().showAdByType(
                    activity, config.adType,
                    ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                    ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                    ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    private void showAdPlacement(RewardConfig config) {
        // Set before the permission result arrives, so the show task cannot be queued again even
        // if the request never calls back.
        adShown = true;
        ConfigManager.getInstance().requestPermission(activity, (ok, status, msg) ->
                onPermissionResult(config, ok, status, msg));
    }

    private void onPermissionResult(RewardConfig config, boolean ok, int status, String msg) {
        // Dropping the head show entry restarts the queue, so scheduleNext posts the next task 200
        // ms later.
        removeTask(showKey);
        showSplashIfNeeded(config);
        scheduleNext();
    }

    // ==================== Activity 跳转 ====================

    private void openGuideActivity() {
        // activity must be non-null here; it is set only by attach.
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void openSecondaryActivity() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void openHomeActivity() {
        Intent intent;
        // startupSource 2 selects CountdownActivity; any other source selects
        // PromoCountdownActivity.
        if (shouldOpenHome()) {
            intent = new Intent(activity, PromoCountdownActivity.class);
        } else {
            intent = new Intent(activity, CountdownActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 释放启动广告相关资源。
     */
    public void release() {
        // Cancels the polling posts only; pendingTasks and the deadline fields keep their values.
        cancelTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            noop();
            // lifecycleObserver keeps its reference here, so a later registerLifecycleCallbacks
            // will not add observers again.
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    public RewardConfig getRewardConfig() {
        return getCurrentAd();
    }

    public RewardConfig getCurrentAd() {
        return adLiveData.getValue();
    }

    /**
     * 移除开屏任务，必要时重置计时并重新排队。
     */
    public void onAppBackground(boolean skipReset) {
        // One-shot skip armed by onFallbackResult; it is consumed here.
        if (skipNextReturn) {
            skipNextReturn = false;
            return;
        }
        // removeTask removes the splash entry only if it is the current head of a running queue.
        removeTask(splashKey);
        RewardConfig config = getCurrentAd();
        if (!skipReset) {
            // For example, at elapsedRealtime 1,000,000 the new deadline is 1,600,000.
            splashDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            addSplashTask(config);
        }
        showSplashIfNeeded(config);
        scheduleNext();
    }

    /**
     * 移除插页任务，必要时重置计时并重新排队。
     */
    public void onAppForeground(boolean skipReset) {
        if (skipNextReturn) {
            skipNextReturn = false;
            return;
        }
        // Mirrors onAppBackground, but for the interstitial entry and deadline.
        removeTask(interstitialKey);
        RewardConfig config = getCurrentAd();
        if (!skipReset) {
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            addInterstitialTask(config);
        }
        showSplashIfNeeded(config);
        scheduleNext();
    }

    /**
     * 移除倒计时任务，按最新配置重新计时。
     */
    public void onResume() {
        onCountdownClosed();
    }

    public void onCountdownClosed() {
        // One-shot skip armed by onLoadResult.
        if (skipOnResume) {
            noop();
            skipOnResume = false;
            return;
        }
        requestAdConfig(config -> onCountdownResult(config));
    }

    private void onCountdownResult(RewardConfig config) {
        removeTask(countdownKey);
        if (config != null && config.countdownSeconds > 0) {
            // For example, 30 s becomes 60 s and 90 s stays 90 s; zero or a missing config uses
            // the 10-minute default.
            long seconds = config.countdownSeconds;
            // 最少 60 秒
            countdownDeadline = SystemClock.elapsedRealtime() + (seconds <= 60L ? 60L : seconds) * 1000L;
        } else {
            countdownDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
        }
        // The deadline is already set from the default; the cached config is used only to rebuild
        // the task.
        if (config == null) {
            noop();
            config = getCurrentAd();
        }
        addCountdownTask(config);
        showSplashIfNeeded(config);
        noop();
        scheduleNext();
    }

    /**
     * 添加倒计时任务。
     */
    private void addCountdownTask(RewardConfig config) {
        if (config == null) return;
        noop();
        // The first launch never gets a countdown task, even on later calls in the same session.
        if (firstLaunch) return;
        // Requires both enabled and autoCountdown; an existing entry is kept rather than replaced.
        if (config.enabled && config.autoCountdown && !pendingTasks.containsKey(countdownKey)) {
            pendingTasks.put(countdownKey, () -> onCountdownTick(config));
        }
    }

    /**
     * 添加插页任务。
     */
    private void addInterstitialTask(RewardConfig config) {
        if (config == null) return;
        noop();
        // Only dialog-ad configs get an interstitial task.
        if (!config.isDialogAd() || pendingTasks.containsKey(interstitialKey)) return;
        pendingTasks.put(interstitialKey, () -> runInterstitialTask(config));
    }

    /**
     * 添加开屏任务。
     */
    private void addSplashTask(RewardConfig config) {
        if (config == null) return;
        noop();
        // Only popup-ad configs get a splash task.
        if (!config.isPopupAd() || pendingTasks.containsKey(splashKey)) return;
        pendingTasks.put(splashKey, this::onSplashTimeout);
    }

    /**
     * 添加权限请求任务。
     */
    private void addShowTask(RewardConfig config) {
        if (config == null) return;
        // Queued only while a permission is still required and the placement has not yet run.
        if (config.permissionRequired && !adShown && !pendingTasks.containsKey(showKey)) {
            pendingTasks.put(showKey, () -> showAdPlacement(config));
        }
    }

    // ==================== 任务调度核心 ====================

    private synchronized void scheduleNext() {
        // An empty queue returns to idle, so the next add followed by scheduleNext posts again.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            noop();
            return;
        }
        // At most one pending post: calls made while the queue is running do nothing.
        if (queueState == 0) {
            queueState = 1;
            noop();
            // Needs the handler from attach; the 200 ms delay lets the current frame and callbacks
            // settle first.
            handler.postDelayed(() -> runNextTask(), 200L);
        }
    }

    private void runNextTask() {
        // When the queue cannot run, canRunTasks resets it to idle and keeps the tasks;
        // onActivityResumed later calls scheduleNext.
        if (canRunTasks()) {
            try {
                // Runs the head entry only; if its lookup gives null, the key is removed so the
                // queue can advance.
                String key = nextTaskKey();
                Runnable task = pendingTasks.get(key);
                if (task != null) {
                    // Tasks remove their own entry through removeTask on their reschedule paths,
                    // and that also restarts the queue.
                    task.run();
                } else {
                    noop();
                    removeTask(key);
                }
            } catch (Exception ignored) {
                // An exception resets the queue to idle so the next scheduleNext can post again.
                queueState = 0;
            }
        }
        noop();
    }

    private boolean canRunTasks() {
        // Needs the process started, the activity resumed and at least one task.
        if (foreground && !paused && pendingTasks.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    public void removeTask(String key) {
        // For example, with [interstitial, countdown] running, removeTask(countdown) removes
        // nothing because interstitial is the head, yet the queue still restarts.
        if (queueState == 1) {
            noop();
            if (pendingTasks.size() > 0) {
                try {
                    String currentKey = nextTaskKey();
                    if (key.equals(currentKey)) {
                        pendingTasks.remove(key);
                    }
                } catch (Exception ignored) {
                }
            }
            queueState = 0;
            scheduleNext();
        }
        noop();
    }

    // ==================== 场景任务执行器 ====================

    /**
     * 倒计时任务：到期打开倒计时页，否则重新定时。
     */
    private void onCountdownTick(RewardConfig config) {
        if (config.isCountdown()) {
            noop();
            // A new user with no deadline waits a third of the interval, 200,000 ms, before the
            // first check.
            if (countdownDeadline <= 0 && config.newUser) {
                countdownDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs / 3;
                // The polling runnable takes over the timing, so the queue entry is removed and
                // the next task can run.
                scheduleTask(countdownDeadline, getLoadTask());
                noop();
                removeTask(countdownKey);
            } else if (isDeadlineReached(countdownDeadline)) {
                countdownDeadline = 0;
                // Due, or a zero deadline: the deadline is cleared and a countdown screen opens.
                openHomeActivity();
            } else {
                scheduleTask(countdownDeadline, getLoadTask());
                noop();
                removeTask(countdownKey);
            }
        } else {
            // Negative waits are clamped to 0.
            long waitMs = config.getWaitSeconds() * 1000L;
            noop();
            if (waitMs < 0) waitMs = 0;
            long delay = SystemClock.elapsedRealtime() + waitMs;
            // While count remains, the deadline only moves later: the later of the current
            // deadline and now plus the wait.
            if (config.remainCount > 0) {
                if (delay > countdownDeadline) {
                    countdownDeadline = delay;
                }
            } else {
                // Here remainCount is not positive, so only loadCount decides: 7 or more stops
                // polling; otherwise, for example, 3 h left today and no wait gives now + 3 h + 10
                // min.
                if (config.loadCount >= 7 || config.remainCount > 0) {
                    countdownDeadline = 0;
                } else {
                    long todayRemain = DateUtils2.getTodayEnd() - System.currentTimeMillis();
                    long waitMs2 = waitMs <= 0 ? defaultIntervalMs : waitMs;
                    countdownDeadline = SystemClock.elapsedRealtime() + todayRemain + waitMs2;
                }
            }
            // A zero deadline schedules no poll, but the entry is still removed below.
            if (countdownDeadline > 0) {
                noop();
                scheduleTask(countdownDeadline, getLoadTask());
            }
            removeTask(countdownKey);
        }
    }

    /**
     * 插页任务：到期后打开引导页，否则重新定时。
     */
    private void runInterstitialTask(RewardConfig config) {
        // A zero deadline counts as reached.
        if (isDeadlineReached(interstitialDeadline)) {
            interstitialDeadline = 0;
            openGuideActivity();
        } else {
            scheduleTask(interstitialDeadline, getInterstitialTask());
            noop();
            removeTask(interstitialKey);
        }
    }

    /**
     * 开屏任务：到期后打开新人奖励页，否则重新定时。
     */
    private void onSplashTimeout() {
        // Same pattern for the splash deadline, with NewcomerRewardActivity as the target.
        if (isDeadlineReached(splashDeadline)) {
            splashDeadline = 0;
            openSecondaryActivity();
        } else {
            scheduleTask(splashDeadline, getTimeoutTask());
            removeTask(splashKey);
        }
    }

    // ==================== 定时器与 Runnable ====================

    private Runnable getLoadTask() {
        // Created once and reused, so handler.removeCallbacks(loadRunnable) always matches the
        // posted instance.
        if (loadRunnable == null) {
            noop();
            loadRunnable = () -> checkAdDeadline();
        }
        return loadRunnable;
    }

    private Runnable getInterstitialTask() {
        if (interstitialRunnable == null) {
            interstitialRunnable = () -> checkInterstitialDeadline();
        }
        return interstitialRunnable;
    }

    private Runnable getTimeoutTask() {
        if (timeoutRunnable == null) {
            timeoutRunnable = () -> checkSplashDeadline();
        }
        return timeoutRunnable;
    }

    private void checkAdDeadline() {
        long remaining = remainingMs(countdownDeadline);
        noop();
        if (remaining <= 0) {
            // Due: refetch the config, and onRetryResult decides whether to requeue or retry.
            requestAdConfig(this::onRetryResult);
        } else {
            // Polls in steps of at most 20 s; for example, 65 s remaining polls after 20, 20, 20
            // and 5 s.
            handler.postDelayed(loadRunnable, clampDelay(remaining));
        }
    }

    private void checkInterstitialDeadline() {
        long remaining = interstitialDeadline - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            requestAdConfig(this::onInterstitialResult);
        } else {
            handler.postDelayed(interstitialRunnable, clampDelay(remaining));
        }
        noop();
    }

    private void checkSplashDeadline() {
        long remaining = splashDeadline - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            requestAdConfig(this::onSplashResult);
        } else {
            noop();
            handler.postDelayed(timeoutRunnable, clampDelay(remaining));
        }
    }

    /**
     * Caps each wait at 20 s; negative values pass through, and Handler then runs the post without
     * delay.
     */
    private long clampDelay(long ms) {
        return ms > 20000L ? 20000L : ms;
    }

    /**
     * A failed fetch retries after 10 minutes; a success queues the countdown task again from the
     * cached config.
     */
    private void onRetryResult(RewardConfig config) {
        if (config == null) {
            noop();
            countdownDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleTask(countdownDeadline, loadRunnable);
        } else {
            addCountdownTask(getCurrentAd());
            noop();
            scheduleNext();
        }
    }

    /**
     * Same retry-or-requeue rule for the interstitial deadline.
     */
    private void onInterstitialResult(RewardConfig config) {
        if (config == null) {
            noop();
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleTask(interstitialDeadline, interstitialRunnable);
        } else {
            addInterstitialTask(getCurrentAd());
            scheduleNext();
        }
    }

    /**
     * Same retry-or-requeue rule for the splash deadline.
     */
    private void onSplashResult(RewardConfig config) {
        if (config == null) {
            noop();
            splashDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleTask(splashDeadline, timeoutRunnable);
        } else {
            addSplashTask(getCurrentAd());
            noop();
            scheduleNext();
        }
    }

    private void scheduleTask(long deadline, Runnable task) {
        // Posts nothing in the background or for a dead activity; ON_START re-adds tasks for
        // pending deadlines, and their runs reschedule.
        if (isActivityGone() || task == null || !foreground) return;
        noop();
        // Removes any earlier post of the same runnable, so only one is pending.
        handler.removeCallbacks(task);
        long remaining = deadline - SystemClock.elapsedRealtime();
        handler.postDelayed(task, clampDelay(remaining));
    }

    // ==================== 生命周期监听 ====================

    private void registerLifecycleCallbacks() {
        // Registers once per non-null field; the ON_STOP branch nulls it so a later start can
        // register again.
        if (lifecycleObserver == null) {
            // addObserver brings the new observer up to the current process state, so an already
            // started process sets foreground right away.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    lifecycleObserver = new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            foreground = true;
                            // Background cancelled the polling posts, so tasks for deadlines still
                            // pending are re-added and resume through the queue.
                            if (interstitialDeadline > 0) addInterstitialTask(getCurrentAd());
                            if (splashDeadline > 0) addSplashTask(getCurrentAd());
                            if (countdownDeadline > 0) addCountdownTask(getCurrentAd());
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            foreground = false;
                            cancelTimers();
                            // Unregisters only when no task is queued and every deadline is 0 or
                            // less.
                            boolean noTasks = pendingTasks.size() == 0
                                    && splashDeadline <= 0 && interstitialDeadline <= 0 && countdownDeadline <= 0;
                            if (noTasks) {
                                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                                lifecycleObserver = null;
                                ActivityUtils.removeActivityLifecycleCallbacks(activity);
                            }
                        }
                    }
            );
            // Activity-level callbacks supply the paused flag that canRunTasks checks.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity act) {
                    super.onActivityResumed(act);
                    // A resume both permits running and kicks the queue.
                    paused = false;
                    scheduleNext();
                }

                @Override
                public void onActivityPaused(@NonNull Activity act) {
                    super.onActivityPaused(act);
                    paused = true;
                }
            });
        }
    }

    private void cancelTimers() {
        // Only timers with a positive deadline can be posted; the getters create the runnable if
        // it is missing.
        if (interstitialDeadline > 0) removeCallback(getInterstitialTask());
        if (splashDeadline > 0) removeCallback(getTimeoutTask());
        if (countdownDeadline > 0) removeCallback(getLoadTask());
    }

    private void removeCallback(Runnable task) {
        // Skipped when the activity is gone or the handler was never created.
        if (isActivityGone() || task == null) return;
        if (handler != null) handler.removeCallbacks(task);
    }

    // ==================== 工具方法 ====================

    private boolean isDeadlineReached(long deadline) {
        // Zero means no wait, so the task acts at once.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    private String nextTaskKey() {
        Iterator<String> it = pendingTasks.keySet().iterator();
        // First key in insertion order; an empty map makes the caller's lookup return null.
        return it.hasNext() ? it.next() : "";
    }

    private long remainingMs(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    public boolean isActivityGone() {
        // Null, finishing or destroyed all count as gone.
        return this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed();
    }

    /**
     * Has no effect; the calls to it throughout the class do nothing.
     */
    public static void noop() {
    }
}
