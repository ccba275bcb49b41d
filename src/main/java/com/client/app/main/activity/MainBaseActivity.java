/*
 * An abstract main screen that runs startup work once the base class reports loading, and lets
 * popups, ads and the risk screen run one at a time through a task queue on the main handler.
 * onInit creates the handler. onLoaded sets ready, calls runInitSteps to request config, show the
 * splash ad and queue the subclass's init task, then registers app-wide activity callbacks and
 * reads the launch intent. Each queued task sits at the head of taskQueue until something calls
 * scheduleFinishTask, which removes it and dispatches the next, so every task path must end there
 * or the queue stalls. Service starts made while the process is in the background are held in
 * pendingRunnables until the process lifecycle observer sees ON_START.
 */
package com.client.app.main.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.ads7.AdSdk;

import auth.AuthManager;

import callbacks.ActivityLifecycleAdapter;

import codec.ByteStringDecoder;

import com.client.app.R;
import ads.sdk.core.ui.web.ad.WebAdFragment;

import app.common.SplashAdHelper;

import lib.core.base.BaseActivity;
import dxh5.vusjwlxjm3.bxlawppuj1.activity.PermissionActivity;
import app.sdk.core.settings.AppSettings;
import app.core.model.AccountInfo;
import app.core.model.ApiResponse;
import app.core.model.MenuItem2;
import app.core.model.RewardData;
import app.sdk.core.splash.ActivityUtil;
import app.sdk.core.splash.ExtraManager;
import lib.core.base.util.ui.HostActivity;
import app.banner.ModuleTabPagerView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import listener.AdRewardListener;
import listener.AdShowListener;
import listener.ConfigListener;
import listener.LoginFailListener;
import listener.LoginSuccessListener;

import member.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import request.RequestBuilder;

import ads.reward.RewardPopup;

import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;

import app.module.core.feature.risk.RiskActivity;

import splash.SplashCallback;

import app.user2.UserInfoModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainBaseActivity extends BaseActivity
{
	/**
	 * Null until onInit; scheduleFinishTask and drainPendingRunnables post to it without a check,
	 * so they must not run before onInit.
	 */
	public Handler mainHandler;
	/** The tab pager of the layout; the subclass finds it in setupTabs(). */
	public ModuleTabPagerView pagerView;
	/**
	 * ready is set in onLoaded and never cleared here; paused follows onPause/onResume; started
	 * follows the process entering and leaving the foreground. The queue needs ready and not
	 * paused, and direct service starts need started.
	 */
	public boolean ready, paused, started;
	/**
	 * Set to false in onCreate when the activity is not the task root; onDestroy then skips
	 * observer teardown and onDestroyExtra, and sets the flag back to true.
	 */
	private boolean initialized = true;
	public WeakReference<Activity> activityRef;
	//等待队列
	private List<Runnable> taskQueue = new ArrayList<>();
	/**
	 * Deferred service starts queued by startServiceCompat while the process is not started;
	 * drained on ON_START and cleared when a new observer is registered or on destroy.
	 */
	private List<Runnable> pendingRunnables = new ArrayList<>();
	/**
	 * queueState is 0 when idle and 1 while a task is posted or running. queueIndex is the slot
	 * where insertTask places new work; it goes up on each insert and down on each finish.
	 */
	private int queueIndex, queueState;
	/**
	 * Static, so it is shared by all instances in the process and the risk screen in
	 * initStatistics opens at most once per process.
	 */
	private static boolean statisticsSent;
	private SplashAdHelper splashAdHelper;
	private LifecycleObserver lifecycleObserver;
	/**
	 * Sends every activity the application creates to handleActivityCreated; registered in
	 * onLoaded and unregistered in onDestroy.
	 */
	private final ActivityLifecycleAdapter activityCallbacks = new ActivityLifecycleAdapter()
	{

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState)
		{
			super.onActivityCreated(activity, savedInstanceState);
			handleActivityCreated(activity);
		}
	};
	/**
	 * 处理启动参数
	 * @param intent Intent
	 */
	private void handleIntent(Intent intent) {
		// Does nothing for a null intent or when the manifest meta-data value is empty.
		if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))))
			return;
		boolean hasConfig = false;
		try {
			// Reads meta-data from the androidx startup InitializationProvider in this package; if
			// the lookup throws, hasConfig stays false and the method returns at the next check.
			ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
			traceStep(false, 1598454374, false, 0.8783746F);
			PackageManager packageManager = getPackageManager();
			PackageItemInfo packageItemInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
			Bundle bundle = packageItemInfo.metaData;
			if (bundle != null) {
				hasConfig = bundle.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} catch (Exception e) {
			traceStep(false, 764406492, false, 0.6076863F);
			e.printStackTrace();
		}
		if (!hasConfig) return;
		traceStep(false, -1672965385, true, 0.32366925F);
		// The extra is Base64-decoded with flag 0 (DEFAULT) and parsed as JSON; when one field
		// matches, another field is stored in BottomTabManager, the same manager on which
		// initAfterAgreement registers openUrlIfPresent.
		String tmpData = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		if (!TextUtils.isEmpty(tmpData)) {
			tmpData = new String(Base64.decode(tmpData, 0));
			try {
				JSONObject obj = new JSONObject(tmpData);
				traceStep(false, -513290354, true, 0.9237259F);
				if (ByteStringDecoder.decode(new byte[]{}, new byte[]{})
						.equals(obj.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
					BottomTabManager.getInstance().putValue(obj.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			traceStep(false, -704347214, true, 0.8501029F);
		}
		String dataLine = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + tmpData;
		try {
			traceStep(true, 116384935, true, 0.6477124F);
			String numberExtra = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			String numberLine = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + numberExtra;
			if (!TextUtils.isEmpty(numberExtra)) {
				// Loads a class by name, gets an instance from its static no-argument method, and
				// calls further methods on it by name; any reflection failure, bad cast or
				// NumberFormatException lands in the final catch, which logs and returns.
				Class cls = Class.forName(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep(true, 155029453, false, 0.07828903F);
				Object instance = cls.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
				String textExtra = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
				// Unlike the other extras, this one is read from getIntent(), the activity's
				// current intent, not from the parameter.
				String digestValue = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
				traceStep(false, -150176711, true, 0.7987475F);
				if (TextUtils.isEmpty(digestValue)) {
					String contextValue = (String) cls.getMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Context.class)
							.invoke(instance, this.getApplicationContext());
					UUID rnd = UUID.randomUUID();
					String uuid = rnd.toString().replaceAll(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
					traceStep(false, -804853864, true, 0.35991162F);
					String joined = textExtra + contextValue + uuid;
					MessageDigest md = MessageDigest.getInstance(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
					byte[] digest = md.digest(joined.getBytes(StandardCharsets.UTF_8));
					// The digest covers textExtra, contextValue and a random UUID, so it changes
					// on every call. BigInteger with signum 1 keeps it non-negative, and
					// toString(16) drops leading zeros: a digest starting with byte 0x0A yields
					// "a…", not "0a…".
					digestValue = new BigInteger(1,digest).toString(16);
				} else {
					traceStep(false, -1322907866, false, 0.8959905F);
					// When the intent already carries the digest, a statistics event reports it
					// and no new digest is computed.
					QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
							.params(ByteStringDecoder.decode(new byte[]{-64, 72, -45, 88, -50, 114, -62, 91, -62, 67, -45}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
							.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), digestValue)
							.send();
				}
				String.format(ByteStringDecoder.decode(new byte[]{42, 18, 16, 21, 26, 15, 21, 92, 84, 21, 93, 70, 22, 18, 16, 5, 5, 15, 30, 8, 75, 67, 2, 74, 81, 11, 2, 1, 56, 2, 75, 67, 2, 59}, new byte[]{}),textExtra,numberExtra,digestValue);
				if(numberExtra!=null){
					int number  = Integer.parseInt(numberExtra);
					boolean result = (Boolean) cls
							.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{-97, 106, -126, 107, -86, 106, -119, 107, -114, 110, -113, 100, -95, 106, -97, 124, -115, 104, -119}, new byte[]{}),
									Context.class, String.class,String.class, int.class).invoke(instance, this.getApplicationContext(),textExtra,digestValue,number);
					traceStep(true, -1975813566, false, 0.83281446F);
					String resultLine = ByteStringDecoder.decode(new byte[]{2, -76, 31, -75, 55, -76, 20, -75, 19, -80, 18, -70, 60, -76, 2, -94, 16, -74, 20, -15, 30, -65, 18, -67, 24, -78, 26, -15, 3, -76, 2, -92, 29, -91, 75}, new byte[]{}) + result;
				}
			}
		} catch (Exception e) {
			Log.e(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		traceStep(true, -1078129455, false, 0.47615296F);
	}
	/**
	 * 加入任务到队列
	 * @param r Runnable
	 */
	public void addTask(Runnable r) {
		// Appends without dispatching; the task waits until enqueueTask, onResume or a finished
		// task calls dispatchQueue.
		taskQueue.add(r);
		traceStep(false, -1868563884, false, 0.87288916F);
	}
	public synchronized void insertTask(Runnable r) {
		// When idle, or when queueIndex is positive, inserts at queueIndex clamped to 0..size.
		// Otherwise it inserts at 1, so the running head at 0 is not displaced. Example: [A
		// running, B, C] with queueIndex 1 gives [A, X, B, C], and queueIndex becomes 2, so the
		// next insert goes after X.
		if(queueState == 0 || queueIndex > 0) {
			taskQueue.add(queueIndex < 0 ? 0 : (queueIndex > taskQueue.size() ? taskQueue.size() : queueIndex), r);
		}else {
			traceStep(true, -1683165405, true, 0.11309171F);
			taskQueue.add(1, r);
		}
		if (queueIndex < 0) queueIndex = 0;
		queueIndex++;
		dispatchQueue();
		traceStep(false, 2122858418, false, 0.05109507F);
	}
	public synchronized void postTaskFirst(Runnable r) {
		// Goes to index 0 when idle, and to 1 when busy, so it runs right after the task at the
		// head.
		taskQueue.add((queueState == 0 ? 0 : 1), r);
		traceStep(false, 2144883727, true, 0.7593743F);
		if (queueIndex < 0) queueIndex = 0;
		queueIndex++;
		dispatchQueue();
	}
	public boolean isReadyForAd() {
		return ServiceLocator.getSdkInfo().isSdkReady();
	}
	public boolean isPaused() {
		return paused;
	}
	/**
	 * 开始执行队列一个任务
	 */
	public void dispatchQueue() {
		if (taskQueue.size() > 0) {
			traceStep(false, 2002882773, false, 0.26990563F);
			// State 1 blocks a second post, so at most one runNextTask is pending. An empty queue
			// resets the state to idle so later tasks can start.
			if(queueState == 0 && ready && !isPaused()) {
				queueState = 1;
				mainHandler.postDelayed(this::runNextTask, 200);
			}
		}else {
			queueState = 0;
		}
		traceStep(true, -214150493, true, 0.4258139F);
	}
	/**
	 * 单个任务完成后处理
	 */
	private void finishCurrentTask() {
		// Acts only while a task is in flight. It removes the head, which stayed in the list while
		// it ran, returns to idle and starts the next task.
		if (queueState == 1) {
			traceStep(true, -603741903, true, 0.2993279F);
			queueIndex--;
			if (taskQueue.size() > 0) taskQueue.remove(0);
			queueState = 0;
			dispatchQueue();
		}
		traceStep(false, -273548054, true, 0.33153856F);
	}
	/**
	 * 执行下一个任务
	 */
	private void runNextTask() {
		// Checks again because the activity may have paused during the 200 ms delay; the head is
		// run but not removed here.
		if (canRunQueuedTask()) taskQueue.get(0).run();
		traceStep(false, 208100043, true, 0.11383742F);
	}
	/**
	 * 队列是否可执行任务
	 * @return boolean
	 */
	private boolean canRunQueuedTask() {
		if (isPaused() || !ready || taskQueue.size() <= 0) {
			traceStep(true, 1822713539, false, 0.8321407F);
			// Resetting to idle lets a later dispatchQueue, such as the one in onResume, post
			// again.
			queueState = 0;
			return false;
		}
		return true;
	}
	public boolean useCustomFontScale() {
		return false;
	}
	@Override
	public Resources getResources() {
		// When a subclass opts in and the system font scale differs from 1, returns resources
		// built from a default Configuration, whose fontScale is 1, so text ignores the user's
		// font size setting.
		if (useCustomFontScale()) {
			traceStep(false, -1561427440, false, 0.2594998F);
			if (super.getResources().getConfiguration().fontScale != 1) {
				Configuration config = new Configuration();
				config.setToDefaults();
				return createConfigurationContext(config).getResources();
			}
		}
		traceStep(true, -395134332, true, 0.82396346F);
		return super.getResources();
	}

	/**
	 * 处理回退事件
	 */
	@Override
	public void onBackPressed() {
		// The web tab's history gets the back press first; the default back action runs only if
		// handleWebBack declines.
		if (handleWebBack()) {
			return;
		}
		traceStep(false, 166364096, false, 0.59676844F);
		super.onBackPressed();
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// When launched on top of an existing task, the intent is handled before super.onCreate,
		// and initialized is cleared so onDestroy skips the full teardown.
		if (!isTaskRoot()) {
			initialized = false;
			traceStep(false, 478027840, false, 0.74953187F);
			handleIntent(getIntent());
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		if(initialized) {
			traceStep(false, 47060161, false, 0.6103362F);
			// Teardown paired with initAfterAgreement and registerLifecycleObserver.
			BottomTabManager.getInstance().removeObserver();
			if (lifecycleObserver != null) {
				LifecycleOwner owner = ProcessLifecycleOwner.get();
				Lifecycle lifecycle = owner.getLifecycle();
				lifecycle.removeObserver(lifecycleObserver);
			}
			pendingRunnables.clear();
			traceStep(false, 755466660, true, 0.75970215F);
			onDestroyExtra();
		}
		if (splashAdHelper != null) splashAdHelper.release();
		if (!taskQueue.isEmpty()) taskQueue.clear();
		traceStep(true, -440119213, false, 0.39534312F);
		// Removes every posted callback, including pending runNextTask and finishCurrentTask
		// calls, so none run after destruction.
		if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
		AppConfig.getInstance().getUserLiveData().removeObservers(this);
		Application app = getApplication();
		app.unregisterActivityLifecycleCallbacks(activityCallbacks);
		initialized = true;
		traceStep(false, 1004024013, true, 0.8987244F);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			traceStep(false, 778349075, true, 0.34096545F);
			// Returning true consumes the key, so the web view going back does not also trigger
			// the default back handling.
			if (handleWebBack()) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
		traceStep(true, 1529515261, true, 0.04307264F);
	}

	@Override
	public void onPause() {
		super.onPause();
		traceStep(false, 196871004, true, 0.60333264F);
		// Stops the queue from starting new tasks; a task already running is not interrupted.
		paused = true;
	}
	@Override
	public void onResume() {
		super.onResume();
		traceStep(false, 1381801581, false, 0.08521074F);
		paused = false;
		// Restarts the queue, which may have gone idle while paused.
		dispatchQueue();
	}

	/**
	 * 当前页为网页时优先回退网页
	 * @return 是否已处理
	 */
	public boolean handleWebBack() {
		ModuleTabPagerView pager = this.pagerView;
		IQfqModule module;
		if (pager != null) {
			// Looks only at the current tab's module; only a WebAdFragment gets special back
			// handling.
			module = pager.getModule(pager.getCurPageIndex());
		} else {
			module = null;
		}
		traceStep(true, 1651411540, false, 0.33117062F);
		if (module != null && module.getFragment() != null && module.getFragment() instanceof WebAdFragment) {
			WebAdFragment fragment = (WebAdFragment) module.getFragment();
			traceStep(true, -1812857517, false, 0.01499933F);
			WebView view = fragment.getTbsWebView();
			if (view != null && view.canGoBack()) {
				view.goBack();
				return true;
			}
			// A pending back press in the fragment also consumes the event, so the activity is not
			// closed while it is handled.
			if (fragment.isBackPressPending()) {
				return true;
			}
			traceStep(false, -1734097769, false, 0.10998142F);
		}
		return false;
	}

	/**
	 * 初始化
	 * @param savedInstanceState savedInstanceState
	 */
	@Override
	public void onInit(@Nullable Bundle savedInstanceState) {
		// The handler and weak self-reference are created before super.onInit, so code run by the
		// base class and SplashAdHelper can use them.
		mainHandler = new Handler(getMainLooper());
		traceStep(true, -1012198928, false, 0.6114476F);
		activityRef = new WeakReference<Activity>(this);
		super.onInit(savedInstanceState);
		splashAdHelper = SplashAdHelper.create(activityRef.get());
		traceStep(false, -1773415504,true, 0.64961046F);
		boolean isNewInstall = ActivityUtil.isNewInstall(getApplicationContext());
		if (isNewInstall) {
			sendStatistic(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		onReadyState(false);
		traceStep(false, 1222562796, false, 0.8203109F);
		// The settings listener gets this activity and the new-install flag computed above.
		AppSettings.getInstance().addListener(new ConfigListener(this, isNewInstall));
		traceStep(true, -30208431, true, 0.16111308F);
	}
    /**
     * @param activeState  activeState
     */
	@Override
	public void onLoaded(int activeState) {
		// Set before runInitSteps, so tasks queued during init can dispatch at once if the
		// activity is not paused.
		ready = true;
		traceStep(true, 636995381, true, 0.37759995F);
		super.onLoaded(activeState);
		sendStatistic(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		traceStep(true, -1926907309, false, 0.81393915F);
        runInitSteps();
        PermissionActivity.setPermissionItems(buildTabs());
		traceStep(true, 2055157690, false, 0.7698738F);
		// Registered here, so handleActivityCreated sees only activities created after loading.
		getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
		AppConfig.getInstance().observeUser(this, this::onUserInfo);
		traceStep(true, 1620872934, false, 0.30970895F);
		handleIntent(getIntent());

    }
    private void onUserInfo(ApiResponse<RewardData> data) {
        // With null data or ext, the user service is not updated, but onUserUpdated still runs
        // with nulls.
        AccountInfo ext = data == null ? null : data.ext;
        traceStep(true, -286098534, true, 0.24103373F);
        if (ext!=null) {
            UserInfoModel info = new UserInfoModel(
                    ext.getSystime(),
                    ext.getTs(),
                    ext.getToken(),
                    ext.getLtype(),
                    ext.getUid(),
                    ext.getSc(),
                    ext.getCoin(),
                    ext.getToday(),
                    ext.getCash()
            );
            ServiceLocator.getUserService().setUserInfo(info);
        }
        onUserUpdated(ext,data==null ? null : data.model);
    }
	/**
	 * Activity 创建完成后执行操作
	 * @param activity activity
	 */
	public void handleActivityCreated(Activity activity) {
		ByteStringDecoder.decode(new byte[]{}, new byte[]{});
		traceStep(true, -2053864960, true, 0.047275305F);
		ByteStringDecoder.decode(new byte[]{}, new byte[]{});
		// Skips the work while the ad SDK is not ready; only host activities opened with the main
		// or splash extra type fetch config.
		if (!isReadyForAd() || activity==null){
			traceStep(false, -941711553, true, 0.91666216F);
			return;
		}
		String extraType = "";
		if (activity.getIntent() != null) {
			extraType = activity.getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(ExtraManager.TYPE_MAIN.equals(extraType) || ExtraManager.TYPE_SPLASH.equals(extraType)) {
			if (activity instanceof HostActivity) {
				ServiceLocator.getConfigService().fetchConfig(this::handleAdSwitch);
			}
		}
	}
    private void handleAdSwitch(JSONObject data){
        // Continues only when the boolean flag in the response is true. Each early return pairs a
        // type-field match, or its absence, with an ad-ignore check, and matchesType then chooses
        // between reward and ad popup and between login and register page.
        if (data!=null && data.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
            if(ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) && AdManager.getInstance().isIgnoreAd(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                return;
            }
            if (!ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) && AdManager.getInstance().isIgnoreAd(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                return;
            }
            boolean matchesType = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
			SplashCallback splashCb = new SplashCallback() {
				@Override
				public void onAdResult(int code) {
					if(matchesType){
						// The popup is queued rather than shown directly, so it waits its turn
						// behind other queued UI.
						enqueueTask(() -> showRewardPopup());
					}else{
				        enqueueTask(() -> showAdPopup());
					}
				}

				private void showRewardPopup() {
					RewardPopup popup = new RewardPopup(activityRef.get()).setText1(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
					ServiceLocator.getAdService().showRewardPopup(popup, new AdRewardListener(this));
				}

				// Both verified and failed results release the queued popup task; without these
				// the queue would stay in state 1.
				public void onVerified(boolean check) {
					scheduleFinishTask();
				}

				public void onFailed(boolean isOver, String msg) {
					scheduleFinishTask();
				}

				@Override
				public void onDetail(String status, String key, String what) {
				}


				private void showAdPopup() {
					RewardPopup popup = new RewardPopup(activityRef.get()).setText1(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
					ServiceLocator.getAdService().showAdPopup(popup, new AdShowListener(this));
				}
			};
			// The login or register page below opens right after checkAd, without waiting for the
			// ad result.
			ExtraManager.getInstance().checkAd(splashCb);
			traceStep(true, 1987174318, false, 0.57505316F);
			if(matchesType) {
				ServiceLocator.getLoginService().openLoginPage(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			}else {
				ServiceLocator.getLoginService().openRegisterPage(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
	private void handleLoginResult(JSONObject data) {
		// Called through requestLoginIfReady from onStartMain; opens login or register based on
		// the response's type field.
		if (data != null && data.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
			if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
				traceStep(true, -2096054698, true, 0.6796078F);
				ServiceLocator.getLoginService().openLoginPage(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			} else {
				ServiceLocator.getLoginService().openRegisterPage(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
	/**
	 * 处理配置结果
	 * @param data data
	 */
	private void handleLaunchConfig(JSONObject data) {
		// Runs as a queued task through requestAdConfig. The popup branches pass this activity to
		// their listeners, and the else branch must schedule finish itself because nothing else
		// would free the queue.
		if(data!=null && data.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
			traceStep(false, -1003997588, true, 0.42262346F);
			if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))) {
				RewardPopup popup = new RewardPopup(activityRef.get())
						.setText1(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
				ServiceLocator.getAdService().showRewardPopup(popup, new LoginSuccessListener(this));
			} else {
				traceStep(false, 2030406641, true, 0.7674418F);
				RewardPopup popup = new RewardPopup(activityRef.get())
						.setText1(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
				ServiceLocator.getAdService().showAdPopup(popup, new LoginFailListener(this));
			}
		}else {
			scheduleFinishTask();
		}
	}
	private void onSplashShown(int activeState) {
		// Only active state 1 queues the risk step, and only while the static flag is unset.
		if (activeState == 1) {
			if(!statisticsSent) {
				traceStep(true, -108147005, false, 0.98787147F);
				enqueueTask(this::initStatistics);
			}
		}
		traceStep(false, 989544485, false, 0.7238701F);
	}
	private void initStatistics() {
		// The flag is checked again because two copies can be queued before the first runs; finish
		// is scheduled either way so the queue moves on.
		if(!statisticsSent) {
			traceStep(false, 1927891433, true, 0.70746905F);
			statisticsSent = true;
			RiskActivity.launchReason1(activityRef.get());
		}
		scheduleFinishTask();
		traceStep(false, 142962732, false, 0.3761996F);
	}
	public void requestLoginIfReady() {
		if (isConfigReady()) {
			traceStep(false, -2024995430, false, 0.26171786F);
			ServiceLocator.getConfigService().fetchConfig(this::handleLoginResult);
		}
	}
	public void requestConfigIfReady() {
		if (isConfigReady()) {
			traceStep(true, 862620123, true, 0.6606294F);
			enqueueTask(this::requestAdConfig);
		}
		traceStep(false, 1604788351, false, 0.088787735F);
	}

	private void requestAdConfig() {
		ServiceLocator.getConfigService().fetchConfig(this::handleLaunchConfig);
	}
	public boolean isConfigReady() {
		return ServiceLocator.getSdkInfo().isSdkReady();
	}
	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_main_activity_main;
	}
	/**
	 * 显示广告
	 */
	public void showSplashAd() {
		// No splash is shown while one is already showing, while the SDK is not ready or in debug
		// mode.
		if(!isSplashShowing() && ServiceLocator.getSdkInfo().isSdkReady() && !ServiceLocator.getInstance().getConfig().isDebugMode()) {
			String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
			AdSdk.getConfig().showSplash(activityRef.get(), key, this::onSplashShown);
		}
	}
	/**
	 * @param callingSdk callingSdk
	 * @param isConfirm isConfirm
	 */

	public void onAgreementResult(boolean callingSdk, boolean isConfirm) {
		initAfterAgreement(callingSdk, isConfirm);
	}

	private void initAfterAgreement(boolean callingSdk, boolean isConfirm) {
		// Nothing happens unless the user confirmed; the process observer, content setup and URL
		// observer all depend on that.
		if (isConfirm) {
			traceStep(true, 742082002, false, 0.69967157F);
			if(callingSdk) {
				sendStatistic(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			registerLifecycleObserver();
			setupContent();
			traceStep(true, -1910356195, true, 0.6150875F);
			BottomTabManager.getInstance().observer(this::openUrlIfPresent);
		}
		traceStep(false, 1111862917, false, 0.44357657F);
	}

	private void openUrlIfPresent(String url) {
		if (!TextUtils.isEmpty(url)) handleUrl(url);
	}
	public void startServiceCompat(Intent intent, boolean isForegroundService) {
		// On API 26 to 30 a foreground service is started directly. Otherwise startService runs
		// only while the process is in the foreground, since Android 8+ rejects background starts,
		// and is deferred until then. Exceptions are ignored.
		if (isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			try {
				traceStep(true, -843479172, true, 0.52936107F);
				startForegroundService(intent);
			} catch (Exception e) {
			}
		}else {
			if (started) {
				try {
					traceStep(false, 418329066, true, 0.51535046F);
					startService(intent);
				} catch (Exception e) {
				}
			}else {
				pendingRunnables.add(() -> startServiceSafely(intent));
			}
		}
		traceStep(true, 1714585830, false, 0.7975296F);
	}
	/**
	 * 安全的启动服务，如果再服务启动期间出现异常，将会被捕获并忽略
	 * @param intent Intent
	 */
	private void startServiceSafely(Intent intent) {
		try {
			startService(intent);
		} catch (Exception e) {
			return;
		}
		traceStep(true, 1543268515, true, 0.8147704F);
	}
	public void drainPendingRunnables() {
		// Posts each deferred start to the main handler rather than running it inline. The loop
		// stops early only if the process leaves the foreground or the activity is finishing or
		// destroyed.
		while (started && !isActivityGone() && pendingRunnables.size() > 0) {
			traceStep(true, 1868801555, false, 0.42613417F);
			Runnable r = pendingRunnables.get(0);
			pendingRunnables.remove(0);
			mainHandler.post(r::run);
			traceStep(true, 1148267775, false, 0.50925493F);
		}
	}
	/**
	 * 检查activity是否为销毁
	 * @return boolean
	 */
	public boolean isActivityGone() {
		return (isFinishing() || isDestroyed());
	}
	@Override
	public boolean handleUrl(String url) {
		// The base class gets the URL first. A URL equal to the matched value opens an H5 page
		// with caching off, and any other non-empty URL goes to AuthManager.
		boolean used = super.handleUrl(url);
		traceStep(true, 489900620, false, 0.53649133F);
		if (!used && !TextUtils.isEmpty(url)) {
			String matchUrl = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
			if (matchUrl.equals(url)) {
				UrlService urlService = ServiceLocator.getUrlService();
				RequestBuilder builder = new RequestBuilder()
						.setUrl(ServiceLocator.getUrlService().getH5Url() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
						.setTag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
						.setCacheEnabled(false);
				urlService.loadUrl(activityRef.get(), builder);
				return true;
			} else {
				traceStep(false, 519637979, true, 0.044419765F);
				AuthManager authManager = AuthManager.getInstance();
				return authManager.handleUrl(url);
			}
		}
		return used;
	}
	//抽象方法，由子类实现
	public abstract void prepareUi();
	public abstract void setupTabs();
	/**
	 * 准备工作，加载任务到等待队列
	 */

	public abstract Runnable getInitTask();
	public abstract void setupContent();
	public void registerLifecycleObserver() {
		// Removes any earlier observer so ON_START and ON_STOP are not delivered twice. Pending
		// starts are dropped, since they belonged to the old registration.
		if (lifecycleObserver != null) {
			traceStep(false, -481286648, false, 0.62362415F);
			ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
		}
		pendingRunnables.clear();
		lifecycleObserver = new LifecycleObserver()
		{
			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			public void onForeground() {
				started = true;
				drainPendingRunnables();
				onReadyExtra();
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			public void onBackground() {
				started = false;
				onPauseExtra();
			}
		};
		traceStep(true, 1022053866, false, 0.6955648F);
		// addObserver brings the observer up to the current process state, so if the app is
		// already in the foreground, onForeground runs at once and drains pending starts.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
	}

	@Override
	public void onStartMain() {
		super.onStartMain();
		traceStep(true, -1332475845, true, 0.5921032F);
		// Sends a statistics event, then asks for login only once the SDK is ready.
		sendStatistic(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
		requestLoginIfReady();
	}

	/**
	 * The order matters: config request and splash first, then the subclass's prepareUi, then the
	 * init task is queued, and setupTabs runs last.
	 */
	public void runInitSteps() {
		requestConfigIfReady();//请求配置
		traceStep(true, -735642391, false, 0.9586707F);
		showSplashAd();//广告显示
		prepareUi();
		Runnable task = getInitTask();//提前声明一个任务，后面加入队列
		traceStep(false, -905996310, true, 0.36913896F);
		// Marks the slot after the tasks already queued. Example: with the config task queued,
		// size is 1, so queueIndex is 1; the init task lands at index 1, and a later insertTask
		// goes to index 1, ahead of the init task.
		queueIndex = taskQueue.size();
		if (task != null) {
			enqueueTask(task);
		}
		setupTabs();
		traceStep(true, -65642180, true, 0.9070903F);
	}
	//to add tasks
	public void enqueueTask(Runnable r) {
		// Appends to the tail and tries to start it; it runs at once only if the queue is idle,
		// ready and not paused.
		taskQueue.add(r);
		dispatchQueue();
		traceStep(false, 94330116, false, 0.82223016F);
	}
	/**
	 * 菜单项列表
	 * @return List
	 */
	public List<MenuItem2> buildTabs() {
		// Four fixed entries with empty second fields, handed to PermissionActivity in onLoaded.
		List<MenuItem2> menus = new ArrayList<MenuItem2>();
		traceStep(true, 389366219, true, 0.43421423F);
		menus.add(new MenuItem2(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
		menus.add(new MenuItem2(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
		menus.add(new MenuItem2(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
		menus.add(new MenuItem2(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
		traceStep(true, 1832202298, false, 0.25780898F);
		return menus;
	}

	public void addActivityCallback(ActivityLifecycleAdapter callback) {
		// Adds a callback to the adapter registered in onLoaded, so it hears about later activity
		// creations.
		activityCallbacks.addCallback(callback);
		traceStep(false, 1261070673, true, 0.8395968F);
	}

	public void onEvent(boolean result, String msg) {
		// Ignores both arguments; like onNextTaskRequested, it only ends the current queued task.
		advanceQueueWith(result, msg);
	}
	private void advanceQueueWith(boolean unused, String unused2) {
		scheduleFinishTask();
	}

	/**
	 * 任务完成后延迟关闭
	 */
	public void scheduleFinishTask() {
		// The 100 ms delay comes before finishCurrentTask removes the head, and then dispatchQueue
		// adds another 200 ms before the next task runs.
		mainHandler.postDelayed(this::finishCurrentTask, 100);
		traceStep(true, -1435363699, false, 0.5724233F);
	}

	/**
	 * Returns the same constant for any arguments and changes no state; no caller here uses the
	 * result.
	 */
	public static int traceStep(boolean flag, int i, boolean flag2, float v) {
		return 1759593545;
	}

	/**
	 * 获取用户信息
	 * @param adConfig adConfig
	 * @param userInfo userInfo
	 */
	public void onUserUpdated(AccountInfo adConfig, RewardData userInfo){}
	public void onNextTaskRequested(boolean unused) {
		advanceQueue(unused);
	}
	/**
	 * Ignores the argument and schedules the finish of the current queued task.
	 */
	private void advanceQueue(boolean unused) {
		scheduleFinishTask();
	}
	/**
	 * 发送数据统计信息
	 * @param type 参数
	 */
	public void sendStatistic(String type) {
		// Sends one event whose parameter is the given type.
		QfqStatistics statistics = QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
				.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), type);
		traceStep(false, -553347257, true, 0.19364303F);
		statistics.send();
	}

	/**
	 * Hook run from onDestroy only when initialized is true.
	 */
	public void onDestroyExtra() {
	}
	/**
	 * Hook run when the process observer sees ON_STOP.
	 */
	public void onPauseExtra() {
	}
	/**
	 * Hook run on ON_START, after deferred service starts have been posted.
	 */
	public void onReadyExtra() {
	}
}
