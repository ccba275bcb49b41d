/*
 * Runs a splash screen that shows a login button, an optional privacy checkbox and a progress bar
 * while a splash ad or loader works, then hands off to the next screen. onCreate builds the
 * fullscreen layout, calls initViews, reads the target page from the intent and creates the
 * SplashLoader before handleLoginIntent calls loadSplash(false). loadSplash starts the progress
 * animation or briefly shows the user name, refreshes the user when needed and ends with the
 * subclass hook onSplashReady. Load results come in through notifySplashResult and reach
 * handleLoadResult on the UI thread; success goes through enterMain to registerCallbacks, which
 * picks the ExtraManager ad path or the SplashLoader. When the animation ends without a result, it
 * retries automatically up to the configured count, then shows a failure tip that can be tapped to
 * retry, using the shared fields retryCount, reloadPending, splashLoaded and animCancelled.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds;
import app.sdk.core.settings.AppSettings;
import app.sdk.core.splash.ActivityUtil;
import app.sdk.core.splash.ExtraManager;
import app.sdk.core.splash.SplashActivity;
import app.sdk.core.splash.SplashConfig;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.AdManager2;

import app.ads.AdBridge;

import callback.SplashCallback;

import app.common.AppRestarter;
import app.common.ServiceDelegate;
import app.common.StatusBarUtils;
import app.common.ToastUtils2;

import listener.ConfigChangeListener;

import loader.SplashLoader;

import text.StringDecoder;

import user.LoginStateListener;
import user.UserInfo;

import util.PackageUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Base Splash Activity
 */
public abstract class BaseSplashActivity extends FragmentActivity {
    /**
     * Assigned once in the constructor; several methods below declare a local variable of the same
     * name that shadows this field.
     */
    public final String logTag;

    /**
     * Created in onCreate, so handleLoginIntent and registerCallbacks, which call get() on it,
     * only work after onCreate has run.
     */
    public WeakReference<FragmentActivity> activityRef; // Weak reference to the current activity
    /**
     * Its bottom padding is checked in the SplashLoader result callback; enterMain and
     * initLoginButton set that padding to zero.
     */
    public ViewGroup splashContainer; // Container for the splash view
    /**
     * Created at the end of onCreate and used only by registerCallbacks, which therefore must not
     * run before onCreate.
     */
    private SplashLoader splashLoader; // Loader for splash
    /**
     * Null until the first startLoadAnimation, which cancels any earlier instance and replaces it
     * with a new one.
     */
    public ValueAnimator loadAnimator; // Animator used for loading effect

    /**
     * Static, so it is shared by all instances; it is true from onCreate until onDestroy.
     */
    public static boolean splashVisible = false; // Flag indicating visibility of the splash screen
    /**
     * Set only when handleLoadResult receives a success; while true, the animation end listener
     * does not retry.
     */
    private boolean splashLoaded; // Flag indicating whether the splash has been loaded
    /**
     * Set by the cancel listener and cleared right after start(), so a retry follows only an
     * animation that ran to its end.
     */
    private boolean animCancelled; // Flag indicating if the animation was cancelled
    /**
     * Set by the tap-to-retry handler and cleared by loadSplash, which also refreshes the user
     * when this flag is set.
     */
    private boolean reloadPending; // Flag indicating a reload request
    /**
     * Comes from an intent extra and falls back to a fixed default when missing or empty;
     * loadSplash, enterMain and registerCallbacks compare it with a fixed value to choose their
     * branches.
     */
    public String targetPage; // Target page info
    private LoginStateListener loginListener; // Listener for login state changes
    /**
     * Counts automatic retries after an animation ends; a value above zero selects the reload tip
     * and makes loadSplash refresh the user, and it returns to 0 once retries run out.
     */
    private int retryCount; // Number of automatic retries so far

    private View progressContainer; // Container that holds the progress bar
    private ProgressBar progressBar; // Progress bar widget
    private TextView statusText; // Status/tip text
    private ImageView loginButton; // Button to initiate login
    private TextView appNameText; // App name at the bottom of the screen

    public BaseSplashActivity() {
        stubDouble(false, 0.1913595589731235);
        logTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        stubDouble(true, 0.7214057280274722);
        splashLoaded = false;
    }

    /**
     * Provide the layout resource ID for the Splash Activity
     *
     * @return Layout resource ID
     */
    public int getLayoutId() {
        // Default layout; onCreate passes whatever this returns to setContentView, so a subclass
        // can override it to supply its own layout.
        return ResourceIds.layout.activity_qfq_splash;
    }

    /**
     * Back press is ignored on the splash screen
     */
    @Override
    public void onBackPressed() {
        // Disallowed now
    }

    /**
     * Determine whether privacy policy agreement is required
     *
     * @return true if the privacy checkbox must be checked before login
     */
    public boolean isPrivacyRequired() {
        // True only when a manifest meta-data value equals a fixed decoded string and the stored
        // user info also reports agreement; both conditions must hold.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                QfqSystemUtil.getMetaData(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                && AppSettings.getInstance().getUserInfo().isAgreed();
    }

    /**
     * Called at the end of {@link #loadSplash(boolean)}.
     */
    public abstract void onSplashReady();

    /**
     * Return whether this activity uses a custom splash UI
     *
     * @return false by default
     */
    public boolean isCustomSplash() {
        // With this default, handleLoadResult calls enterMain directly on success; a subclass
        // returning true sends success through goToMain instead.
        return false;
    }

    /**
     * Return the screen orientation of this activity
     *
     * @return Orientation
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Navigate to the main interface of the host application
     */
    public void goToMain() {
        // Navigate to main activity
        enterMain();
        stubInt(0.38871861602768376, 0.5526586F);
    }

    /**
     * Notify that ad load has completed
     *
     * @param adLoaded true if ad loaded successfully, false otherwise
     */
    public void notifySplashResult(boolean adLoaded) {
        // Public entry point that may be called from any thread; it forwards to notifyLoadResult,
        // which moves the work onto the UI thread.
        notifyLoadResult(adLoaded);
    }

    /**
     * Hook for external observers of result
     *
     * @param adLoaded true if ad loaded successfully
     */
    public abstract void onLoadResult(boolean adLoaded);

    /**
     * Handle the load result on the UI thread
     *
     * @param adLoaded true if ad loaded successfully
     */
    private void notifyLoadResult(boolean adLoaded) {
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaded;

        // handleLoadResult changes views, so it is posted to the main thread; runOnUiThread runs
        // it at once if the caller is already on that thread.
        runOnUiThread(() -> handleLoadResult(adLoaded));
        stubFloat(true, 551659754, false);
    }

    /**
     * Initialize all views used on this screen
     */
    public void initViews() {
        // Looked up before anything else because the padding checks and the ad load later use this
        // container.
        splashContainer = findViewById(ResourceIds.id.splash_container);
        stubInt(0.3154910424532609, 0.3099996F);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        progressContainer = findViewById(ResourceIds.id.ll_progress_container);
        progressBar = findViewById(ResourceIds.id.pb_splash);
        statusText = findViewById(ResourceIds.id.tv_status);
        stubInt(0.3468940123013402, 0.6336219F);
        // Runs before the config check, so the login button and privacy checkbox are set up even
        // when there is no splash config.
        initLoginButton();

        SplashConfig splashConfig = ExtraManager.getInstance().getSplashConfig();

        // With no config, the bottom icon, app name and top image keep their layout visibility and
        // appNameText stays null.
        if (splashConfig != null) {
            stubDouble(false, 0.095514809752406);
            appNameText = findViewById(ResourceIds.id.tv_app_name);
            ImageView ivIcon = findViewById(ResourceIds.id.iv_icon);
            if (ivIcon != null) {
                // The icon is removed with GONE, while the name below uses INVISIBLE and so keeps
                // its space in the layout.
                ivIcon.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameText != null) {
                int nameVisibility = splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE;
                stubDouble(false, 0.4712328102110689);
                appNameText.setVisibility(nameVisibility);
            }
            ImageView ivSplashTop = findViewById(ResourceIds.id.iv_splash_top);
            if (ivSplashTop != null) {
                int topVisibility = View.VISIBLE;
                // The top image is hidden whenever the app name is shown at the bottom, so with
                // both views present only one of the two is visible.
                if (splashConfig.isShowAppNameInSplashBottom()) {
                    stubFloat(false, 2031580250, true);
                    topVisibility = View.INVISIBLE;
                }
                ivSplashTop.setVisibility(topVisibility);
            }
        }

    }

    /**
     * Initialize login button and privacy checkbox
     */
    private void initLoginButton() {
        loginButton = findViewById(ResourceIds.id.btn_wx_login);
        stubFloat(false, -992571162, true);
        // Computed once here, and the click handler keeps this value, so later changes to
        // agreement or metadata do not affect it for this activity.
        final boolean isPrivacyHit = isPrivacyRequired();
        CheckBox cbPrivacy = findViewById(ResourceIds.id.cb_privacy);

        // The checkbox is only made visible when required; otherwise it keeps the visibility set
        // in the layout.
        if (isPrivacyHit) {
            if (cbPrivacy != null) {
                cbPrivacy.setVisibility(View.VISIBLE);
            }
        }
        stubInt(0.8451279239075785, 0.9345886F);

        if (loginButton != null) {
            // The handler captures the checkbox even when it is null; onLoginClick checks for null
            // before reading it.
            loginButton.setOnClickListener(v -> onLoginClick(isPrivacyHit, cbPrivacy, v));
        }
        stubFloat(false, 804312589, true);

        // Read previously stored privacy agreement flag
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppSettings.getInstance().getUserInfo().setAgreed(true);
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubDouble(true, 0.90403740306787);

        if (AppSettings.getInstance().getUserInfo().isAgreed()) {
            // If privacy policy has been agreed to, adjust top padding
            findViewById(ResourceIds.id.iv_splash_top).setPadding(0, 0, 0, 0);
            // Zeroing the container padding here also makes the SplashLoader result callback
            // report a zero bottom padding.
            findViewById(ResourceIds.id.splash_container).setPadding(0, 0, 0, 0);
        }
        stubInt(0.13734019681147758, 0.9987323F);
    }

    /**
     * Update displayed load progress percentage and tips
     *
     * @param splashConfig Splash configuration
     * @param animation    ValueAnimator animation
     */
    private void updateLoadProgress(SplashConfig splashConfig, ValueAnimator animation) {
        // The animator is built with ofInt(1, 99), so this value is an Integer between 1 and 99
        // and is used directly as the progress percent.
        int currentPlayTime = (Integer) animation.getAnimatedValue();
        stubString(-228700003, 0.794040903114004, false, "");
        progressBar.setProgress(currentPlayTime);
        String tip;
        // Logged-in users get a single-argument tip formatted with the default locale, taking the
        // current percent only.
        if (AppSettings.getInstance().isLoggedIn()) {
            tip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPlayTime);
        } else {
            stubFalse(0.32011414F);
            // Retries use a two-argument format, for example retry 1 at 40 percent formats the
            // text with (1, 40); the config text is used when it is not empty.
            if (retryCount > 0) {
                final String format = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // A configured format that does not fit the arguments, or a null config, throws
                // here, and the catch falls back to the built-in format with the same arguments.
                try {
                    tip = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? format : splashConfig.getReloadSplashTips(), retryCount, currentPlayTime);
                } catch (Exception exception) {
                    stubFloat(false, -656857944, true);
                    tip = String.format(Locale.getDefault(), format, retryCount,
                            currentPlayTime);
                }
            } else {
                stubFloat(false, 1093519992, false);
                final String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    // The first load, with no retries yet, uses the one-argument load tip, which
                    // takes the percent only.
                    tip = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? format : splashConfig.getLoadSplashTips(), currentPlayTime);
                    stubFalse(0.32323527F);
                } catch (Exception exception) {
                    tip = String.format(Locale.getDefault(), format, currentPlayTime);
                }
            }
        }
        statusText.setText(tip);
        stubDouble(true, 0.583509407229845);
    }

    /**
     * Cancel load animation and hide the progress container
     */
    public void cancelLoadAnimation() {
        // ValueAnimator.cancel fires onAnimationCancel and then onAnimationEnd, so the listener
        // sets animCancelled and skips the retry logic.
        if (loadAnimator != null && loadAnimator.isRunning()) {
            stubDouble(true, 0.6719261380855373);
            loadAnimator.cancel();
        }
        // The progress container is hidden even when no animation was running; onDestroy also
        // relies on this.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Handle user login button click
     *
     * @param isPrivacyHit  Whether privacy policy must be agreed to
     * @param cbPrivacy     Privacy checkbox
     * @param v             Clicked view
     */
    private void onLoginClick(boolean isPrivacyHit, CheckBox cbPrivacy, View v) {
        // State 2 is the in-progress state set by the last branch below, so taps while a login is
        // running do nothing.
        if (AppSettings.getInstance().getLoginState() == 2) {
            stubFloat(false, 1047045259, false);
            return;
        }

        // This event is sent for every tap that gets past the in-progress check, before the
        // privacy check.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        // An unchecked required checkbox only shows a toast and records an event; login state and
        // animation stay unchanged.
        if (isPrivacyHit && cbPrivacy != null && !cbPrivacy.isChecked()) {
            stubDouble(true, 0.5944225315377313);
            ToastUtils2.showShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        stubFloat(true, -275026221, false);

        // The branches are checked in order: empty token, then no package info for the token, then
        // a stored logout flag; only when none apply does login start.
        if (TextUtils.isEmpty(AppSettings.getInstance().getToken(getApplicationContext()))) {
            AppSettings.getInstance().setAccount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat(true, -1082889415, false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else if (PackageUtil.getPackageInfo(getApplicationContext(), AppSettings.getInstance().getToken(getApplicationContext())) == null) {
            AppSettings.getInstance().setAccount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFalse(0.59555376F);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            stubFalse(0.13914305F);
            ToastUtils2.showShort(getApplicationContext(), getResources().getString(ResourceIds.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            // Set login state to login in progress
            AppSettings.getInstance().setLoginState((byte) 2);
            // The button's animation is cleared and the button hidden, so it cannot be tapped
            // again while login is in progress.
            loginButton.clearAnimation();
            stubInt(0.9570640906162583, 0.8554272F);
            loginButton.invalidate();
            loginButton.setVisibility(View.GONE);

            // The token is saved through PackageUtil before the progress animation starts.
            PackageUtil.setPackage(getApplicationContext(), AppSettings.getInstance().getToken(getApplicationContext()));

            // A running animation is left alone, so the progress is not reset back to 1 percent.
            if ((null == loadAnimator) || !loadAnimator.isRunning()) {
                stubFalse(0.56009066F);
                // Start load animation
                startLoadAnimation();
            }
        }
    }

    /**
     * Start load animation and register listeners
     */
    private void startLoadAnimation() {
        final String logTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        stubFloat(false, -124407370, true);
        // Cancelling the old animator fires its cancel listener and sets animCancelled; the reset
        // after start() undoes that for the new run.
        if (loadAnimator != null) {
            loadAnimator.cancel();
            loadAnimator = null;
        }
        stubFloat(false, 545428838, true);

        // Initialize load animation
        loadAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = ExtraManager.getInstance().getSplashConfig();

        progressContainer.setVisibility(View.VISIBLE);
        // The config is captured when the animation starts and may be null; updateLoadProgress
        // handles that through its fallback format.
        loadAnimator.addUpdateListener(animation -> updateLoadProgress(splashConfig, animation));
        stubString(-768266852, 0.3425256072754804, true, "");
        loadAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animCancelled = true;
                stubLong(0.37393534F);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A logged-in user at the end goes to completeLoad, which does nothing unless the
                // login state is 3.
                if (AppSettings.getInstance().isLoggedIn()) {
                    stubRatio(1431822854, -212569283);
                    completeLoad();
                    return;
                }
                // A retry needs an uncancelled run and no successful result yet, so a result
                // arriving during the animation stops the retry chain.
                if (!animCancelled && !splashLoaded) {
                    stubLong(0.3909585F);
                    // With getAutoRetryTimes of 2, the first two ends retry with retryCount 1 and
                    // then 2, and the third end shows the failure tip.
                    if (retryCount < ExtraManager.getInstance().getSplashConfig().getAutoRetryTimes()) {
                        // Auto retry if failure occurs
                        retryCount++;
                        // retryCount is now above zero, so loadSplash refreshes the user and the
                        // tip switches to the reload text.
                        loadSplash(true);
                    } else {
                        stubLong(0.6551875F);
                        // Notify load failure after auto retry times exhausted
                        handleLoadFailure();
                        // Reset after the failure tip so a later tap-to-retry counts its automatic
                        // retries from zero again.
                        retryCount = 0;
                    }
                }
            }

            public static float stubScale(float value, double start, double end) {
                return 0.9537766F;
            }

            public static long stubLong(float value) {
                return 3451989259729457596L;
            }

            public static double stubRatio(int first, int second) {
                return 0.125376537252467;
            }
        });
        stubDouble(true, 0.3201059128550665);

        loadAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a timeout of 0 or less gives the 15 second default; otherwise the
        // configured timeout in milliseconds is used.
        long duration = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0 ? splashConfig.getLoadSplashTimeout() : 15_000L;
        loadAnimator.setDuration(duration);
        stubFalse(0.3107788F);
        AnimationUtil.fixDurationScale();
        loadAnimator.start();
        // Cleared after start() because cancelling the previous animator set it to true.
        animCancelled = false;
    }

    /**
     * Show full progress once the login state is 3
     */
    private void completeLoad() {
        // Only login state 3 shows the finished state; any other state returns without changing
        // the views.
        if (3 != AppSettings.getInstance().getLoginState()) {
            stubInt(0.5549545891605556, 0.74436396F);
            return;
        }
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }
        stubString(-1795575877, 0.5698634841532222, false, "");

        // The only place the bar reaches 100; the animation itself ends at 99.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Handle load failure after auto retry count is exhausted
     */
    private void handleLoadFailure() {
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubString(1607801361, 0.7273762043630475, false, "");

        if ((null != loadAnimator) && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }

        String loadSplashErrorTips = ExtraManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        stubFalse(0.93751425F);
        // An empty configured error tip falls back to getErrorTips, which subclasses can override.
        final String tip = TextUtils.isEmpty(loadSplashErrorTips) ? getErrorTips() : loadSplashErrorTips;

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tip);
        stubFalse(0.035170615F);

        // The whole progress container becomes the retry target and stays so until it is tapped.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * Retry listener for load failure status
     *
     * @param v Calling view
     */
    private void onRetryClick(View v) {
        // The listener is removed first, so one tap starts exactly one reload.
        progressContainer.setOnClickListener(null);
        stubFloat(false, 621366590, true);

        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Set before loadSplash so that this reload refreshes the user even though retryCount is
        // 0.
        reloadPending = true;
        loadSplash(true);
    }

    /**
     * Return the default tip in case of failure
     *
     * @return Error tips
     */
    public String getErrorTips() {
        // Default failure text used by handleLoadFailure when the config has no error tip.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Dispatch result of load stage
     *
     * @param adLoaded true if ad loaded successfully
     */
    private void handleLoadResult(boolean adLoaded) {
        if (adLoaded) {
            stubFloat(true, 178288181, false);
            // Setting this stops the animation end listener from retrying after a result has
            // already arrived.
            splashLoaded = true;
            if (isCustomSplash()) {
                goToMain();
            } else {
                stubFalse(0.3156429F);
                enterMain();
            }
            // User info is reloaded after the navigation step on every success.
            AppSettings.getInstance().loadUserInfo(getApplicationContext());
        } else {
            stubString(-520225463, 0.671492318841711, false, "");
            // On failure the button is updated only if it exists: a logged-in user stops the
            // progress animation and gets the button shown, while otherwise it is hidden.
            if (null != loginButton) {
                if (AppSettings.getInstance().isLoggedIn()) {
                    cancelLoadAnimation();
                    if (3 == AppSettings.getInstance().getLoginState()) {
                        completeLoad();
                    }
                    stubString(-1196220151, 0.5811357190804992, true, "");
                    loginButton.setVisibility(View.VISIBLE);
                } else {
                    loginButton.setVisibility(View.GONE);
                }
            }
        }
        stubInt(0.3685363552793841, 0.5579725F);

        // Called after both branches with the same flag, so subclasses see every result.
        onLoadResult(adLoaded);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        stubString(-1528634071, 0.9334485034642986, false, "");
        // Only request code 70 is handled; result 0 (RESULT_CANCELED) exits the splash, -1
        // (RESULT_OK) restarts the app and calls onLoginRetry, and other codes are ignored.
        if (requestCode == 70) {
            final String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (resultCode == 0) {
                exitSplash();
            } else if (resultCode == -1) {
                AppRestarter.restart(getApplication());
                stubDouble(false, 0.01792180476894012);
                onLoginRetry();
            }
        }

    }

    /**
     * Exit the splash
     */
    private void exitSplash() {
        // The broadcast is sent before finish so receivers learn the splash is closing.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        stubFalse(0.45986766F);
        finish();
    }

    /**
     * Called after a successful result for request code 70.
     * Implementation is left to subclasses.
     */
    public abstract void onLoginRetry();

    /**
     * Create and initialize view components before onCreate finishes
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and before any content is set.
        StatusBarUtils.makeStatusBarTransparent(this);
        stubDouble(false, 0.8498889055127011);
        super.onCreate(savedInstanceState);
        // Uses the orientation from the subclass's getRequestedOrientation override.
        setRequestedOrientation(getRequestedOrientation());
        splashVisible = true;
        // Set this activity to be fullscreen and without a title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        stubFalse(0.5474424F);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        // The weak reference is set before initViews and the load, which both read the activity
        // through it.
        activityRef = new WeakReference<>(this);
        stubString(-1319517876, 0.47270549796922745, false, "");
        initViews();
        // A missing intent or extra leaves the value null, and the empty check below replaces it
        // with the default.
        targetPage = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{})) : null;
        if (TextUtils.isEmpty(targetPage)) {
            targetPage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        stubString(1516866643, 0.8059954968799927, true, "");

        // Created before handleLoginIntent because loadSplash ends in onSplashReady, and a
        // subclass may reach registerCallbacks from there, which needs this loader.
        splashLoader = new SplashLoader();
        handleLoginIntent();
    }

    /**
     * Start loading if the activity is still active
     */
    public void handleLoginIntent() {
        // When the referenced activity is gone or no longer active, nothing loads and no event is
        // sent.
        if (ActivityUtil.isActive(activityRef.get())) {
            stubInt(0.6433672152984772, 0.3416353F);
            loadSplash(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})).send();
        }
        stubString(-1029082320, 0.06354893049219301, true, "");
    }

    /**
     * Load the splash
     *
     * @param reloadRequested passed as true by the retry paths
     */
    public void loadSplash(boolean reloadRequested) {
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubFloat(true, 1002029387, true);

        // One fixed target page gets the progress animation; every other page only shows the user
        // name briefly.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage)) {
            startLoadAnimation();
        } else {
            stubFloat(false, -674567125, false);
            showUserName();
        }
        // The listener is created and registered once per activity, so retries do not add
        // duplicates.
        if (null == loginListener) {
            loginListener = new ConfigChangeListener(this);
            stubString(1689151804, 0.508509308123373, true, "");
            AppSettings.getInstance().addLoginListener(loginListener);
        }

        // Reloads and retries always refresh the user; a first load refreshes only when the user
        // is not logged in.
        if (reloadPending || (retryCount > 0)) {

            reloadPending = false;
            stubFalse(0.32003653F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AppSettings.getInstance().refreshUser(getApplication());
        } else if (!AppSettings.getInstance().isLoggedIn()) {
            stubString(2003252385, 0.7531108787536306, true, "");
            AppSettings.getInstance().refreshUser(getApplication());
        }

        stubString(1508219686, 0.7734650920856376, true, "");
        // The subclass hook runs last, after the UI and listener setup for this load.
        onSplashReady();
    }

    /**
     * Show the logged-in user name in UI
     */
    public void showUserName() {
        UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Nothing is shown unless the user info exists and is valid and AdBridge.getAdId returns a
        // non-empty name.
        if (null != userInfo && userInfo.isValid()) {
            String userName = AdBridge.getAdId();
            stubString(-1743959245, 0.2255318292323638, true, "");
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            TextView tvUser = (TextView) findViewById(ResourceIds.id.tv_user);
            stubFloat(false, -5751435, false);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    userName, ServiceDelegate.getIconId()));
            // The name is shown only briefly and hidden again after 500 ms.
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500L);
        }
        stubFloat(false, -299394767, false);
    }

    /**
     * Register SplashCallback and start ad lifecycle
     */
    public void registerCallbacks() {
        // Success stops the progress and shows the name; failure shows the name, finishes this
        // activity and fades out.
        ExtraManager.getInstance().setSplashCallback(new SplashCallback() {
            @Override
            public void onSplashSuccess(String first, String second, String third) {
                cancelLoadAnimation();
                stubCode();
                showUserName();
            }

            @Override
            public void onSplashFailure(int code) {
                showUserName();
                stubWeight();
                finish();
                // Called after finish so the activity closes with a fade instead of the default
                // transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static float stubWeight() {
                return 0.27740258F;
            }

            public static String stubLabel(float start, float end, String text) {
                return "";
            }

            public static int stubCode() {
                return 1283595102;
            }

            public static boolean stubCheck(float value, String text) {
                return true;
            }

            public static int stubIndex(double start, boolean flag, double end) {
                return -1155101288;
            }
        });
        stubInt(0.6041024547812954, 0.8496433F);

        splashLoader.setListener(new SplashLoader.LoadListener() {
            @Override
            public void onResult(boolean success) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
                // The second argument is true when enterMain or initLoginButton set the
                // container's bottom padding to zero.
                SplashActivity.start(activityRef.get(), targetPage, splashContainer.getPaddingBottom() == 0, success);
                stubCount("", 0.9843315522047648, false);
            }

            @Override
            public void onError(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                stubText(-1749600864, -265823160);
                // Errors report status 2 and cancels report status 4 to ExtraManager; neither
                // starts another screen.
                ExtraManager.getInstance().reportStatus(2);
            }

            @Override
            public void onCancel() {
                final String logTag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                stubCount("", 0.29345578034238506, true);
                ExtraManager.getInstance().reportStatus(4);
            }

            public static int stubCount(String text, double value, boolean flag) {
                return -609617149;
            }

            public static String stubText(int first, int second) {
                return "";
            }

            public static void stubNoop(double value, float weight) {}

            public static float stubFactor(String text, double value) {
                return 0.40124875F;
            }
        });
        stubInt(0.21913349730846188, 0.7897573F);

        SplashConfig splashConfig = ExtraManager.getInstance().getSplashConfig();
        // && binds tighter than ||, so the ad path is taken when the config asks for the original
        // logic or when either cached ad exists; otherwise the SplashLoader loads.
        if (splashConfig != null && splashConfig.isOriginalLogicLoadSplash() || AdManager2.getInstance().getSplashAd() != null || AdManager2.getInstance().getBackupAd() != null) {
            stubDouble(false, 0.6069418871203917);
            // The last argument is true when the target page is not the fixed page that uses the
            // progress animation.
            ExtraManager.getInstance().loadSplashAd(activityRef.get(), splashContainer, targetPage, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage));
        } else {
            splashLoader.load(activityRef.get(), targetPage, ExtraManager.getInstance().getSplashKey());
        }
    }

    /**
     * Destroy the activity, release all resources
     */
    @Override
    public void onDestroy() {
        // Cleared before cleanup so the shared flag reports no visible splash while the activity
        // is torn down.
        splashVisible = false;
        stubDouble(false, 0.40193814464052313);
        // Stops a running animator; the cancel listener then blocks any retry after the activity
        // is gone.
        cancelLoadAnimation();
        super.onDestroy();
    }

    /**
     * Disable the back key
     *
     * @param keyCode event key code
     * @param event   KeyEvent object containing detail explanation of key event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so together with the empty onBackPressed the user
        // cannot leave by pressing back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stubInt(0.27474800811915945, 0.5422216F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Register the splash callbacks and start loading the splash ad
     */
    public void enterMain() {
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Padding is zeroed only for pages other than the fixed one, which changes the padding
        // flag passed in the loader result callback.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage)) {
            stubDouble(false, 0.30928052206914336);
            splashContainer.setPadding(0, 0, 0, 0);
        }

        // Registration comes after the padding change so the callbacks see the final padding.
        registerCallbacks();
    }

    public static double stubDouble(boolean flag, double value) {
        return 0.2715116742846846;
    }

    public static boolean stubFalse(float value) {
        return false;
    }

    public static int stubInt(double value, float weight) {
        return -744835496;
    }

    public static String stubString(int code, double value, boolean flag, String text) {
        return "";
    }

    public static float stubFloat(boolean first, int code, boolean second) {
        return 0.94750303F;
    }
}
