/*
 * Runs a one-time startup of the DP content SDK behind a lazily created singleton. Each caller's
 * InitCallback is queued while SdkInitHelper fetches server info and ad config. On success,
 * startSdk builds a DPSdkConfig, installs a privacy controller, then calls DPSdk.init and
 * DPSdk.start. A successful start marks the manager initialized and posts onReady to each queued
 * callback. A failed start is retried up to three times with growing delays before onError is
 * posted to all queued callbacks. The two flags, the retry counter and the callback list are the
 * state shared by these steps.
 */
package solvevik.wrapper;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads3.AdConfig2;

import sdkhelper.SdkInitHelper;

import initializer.SdkInitializer;

import callback.InitCallback;

import listener.InitListener;

import codec.ByteStringDecoder;

import logging.SdkLogger;

import vch.qqf.common.bean.QfqSdkInfo;

public class SolveVikManager implements SdkInitializer {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    private static volatile SolveVikManager instance;
    /**
     * Every notification and retry is posted to this main-looper handler, so onReady and onError
     * from the queued path run on the main thread, whatever thread DPSdk reports on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts consecutive failed starts. It is reset to 0 on success and when failAllCallbacks
     * gives up.
     */
    private int retryCount = 0;
    /**
     * Callbacks waiting for an outcome. Each one is removed from the list as it is notified, so it
     * hears the result once.
     */
    private List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Set when the helper request is launched and cleared only by failAllCallbacks. After a
     * success it stays true, and later calls take the initialized fast path instead.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Set only by a successful start and never cleared.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public SolveVikManager() {
        recordMetric("", 0.4964446603261704, 0.32190782F);
        recordMetric("", 0.798561054629913, 0.8238575F);
    }

    /**
     * The second null check inside the lock keeps two racing threads from each creating an
     * instance.
     */
    public static SolveVikManager getInstance() {
        if (instance == null) {
            traceStep();
            synchronized (SolveVikManager.class) {
                if (instance == null) {
                    instance = new SolveVikManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same as initialize.
     */
    public void init(Application app, InitCallback callback) {
        initialize(app, callback);
    }

    @Override
    public void initialize(Application app, InitCallback callback) {
        // A null callback returns at once, so such a call never starts initialization.
        if (callback == null) return;
        traceStep();

        // Fast path: already initialized
        if (initialized.get()) {
            // Here onReady runs synchronously on the caller's thread, unlike the queued path,
            // which posts it to the main handler.
            callback.onReady();
            return;
        }
        recordMetric("", 0.24650882898098503, 0.55542344F);

        // Register callback
        if (!callbacks.contains(callback)) {
            // contains uses equals, so registering the same callback twice still yields one
            // notification.
            callbacks.add(callback);
        }

        // Trigger initialization only once
        if (!initializing.get()) {
            // A call made while a request is in flight only adds its callback to the list and
            // waits for that request's outcome.
            initializing.set(true);
            traceStep();
            SdkInitHelper.getHelper().init(app, new InitListener() {
                @Override
                public void onSuccess(final QfqSdkInfo sdkInfo, final AdConfig2 adConfig) {
                    // The fetched sdkInfo and adConfig are kept by the retry path, so retries
                    // reuse them without fetching again.
                    startSdk(app, sdkInfo, adConfig);
                    doubleValue(861125786537716921L, 0.4272716F, "");
                }

                @Override
                public void onError(final int code, final String message) {
                    // A fetch failure skips retries and fails every queued callback with the
                    // helper's code and message. It also clears initializing, so a later
                    // initialize call fetches again.
                    failAllCallbacks(code, message);
                    intValue(-2152614148849393729L, true);
                }

                public static String emptyText() {
                    return "";
                }

                public static float floatValue(double d, boolean z, float f, int i) {
                    return 0.86656106F;
                }

                public static double doubleValue(long l, float f, String s) {
                    return 0.6744222798161168;
                }

                public static int intValue(long l, boolean z) {
                    return -91961826;
                }
            });
        }
        traceStep();
    }

    /**
     * 初始化穿山甲Dp SDK.
     *
     * @param application application
     * @param sdkInfo     sdkInfo
     * @param adConfig    adConfig
     */
    private void startSdk(final Application application, final QfqSdkInfo sdkInfo, final AdConfig2 adConfig) {
        // May be null. readNewUserFlag and the lookup for customControl both fall back to defaults
        // in that case.
        JSONObject extraInfo = sdkInfo.getCustomConfig();
        traceStep();
        // A stored true selects FONT_XL. A missing preference reads as false and selects
        // FONT_NORMAL.
        boolean isBigSize = application.getSharedPreferences(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug());
        recordMetric("", 0.012555231965920677, 0.7576858F);
        builder = builder
                .liveConfig(buildLiveConfig(adConfig))
                .newUser(readNewUserFlag(extraInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                .fontStyle(isBigSize ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        builder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        recordMetric("", 0.08344239334421233, 0.08754367F);
        // The custom privacy controller is used only when extraInfo holds this nested object.
        // Otherwise the teenager-only default below applies.
        JSONObject customControl = extraInfo != null ? extraInfo.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (customControl != null) {
            builder.privacyController(buildPrivacyController(customControl));
        }
        DPSdkConfig solveVikConfig = builder.build();
        recordMetric("", 0.40637274274186086, 0.5311673F);
        // Read with default false and captured as final so the anonymous controller can return it.
        final boolean teenager = readNewUserFlag(extraInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        SdkLogger.warn(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + (teenager));
        // the configured privacy control (it answers teenager mode too) is kept; this one is only its default
        if (customControl == null) {
            solveVikConfig.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return teenager;
                }

                public static long longValue() {
                    return 3690164834714037370L;
                }

                public static void emptyStep() {
                }

                public static int intValue() {
                    return 825464452;
                }

                public static boolean acceptAll(String s) {
                    return true;
                }
            });
        }

        try {
            traceStep();
            // init
            Objects.requireNonNull(SdkInitHelper.getHelper());
            // init must come before start. The start callback delivers the asynchronous result to
            // handleStartResult.
            DPSdk.init(application, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), solveVikConfig);
            // start
            DPSdk.start((success, msg) -> handleStartResult(application, sdkInfo, adConfig, success, msg));
        } catch (Exception e) {
            // A synchronous exception is handled like an asynchronous failure, so it counts toward
            // the retry limit. The return skips the trailing step.
            handleStartResult(application, sdkInfo, adConfig, false, e.getMessage());
            return;
        }
        traceStep();
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig) {
        // Requires adConfig and adConfig.init to be non-null, since app_id is read from them both
        // here and below.
        SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.init.app_id);
        recordMetric("", 0.585188540590693, 0.6507439F);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(adConfig.init.app_id);
    }

    private void handleStartResult(Application application, QfqSdkInfo sdkInfo, AdConfig2 adConfig, boolean success, String msg) {
        onInitResult(application, sdkInfo, adConfig, success, msg);
    }

    /**
     * Common sink for every start outcome, whether it comes from DPSdk.start or from an exception
     * thrown in startSdk.
     */
    private void onInitResult(final Application application, final QfqSdkInfo sdkInfo, final AdConfig2 adConfig, final boolean success, final String msg) {
        if (success) {
            recordMetric("", 0.8358632214560726, 0.33294654F);
            initialized.set(true);
            retryCount = 0;
            // Posts onReady for each queued callback and empties the list in the same pass.
            CollectionUtils.filter(callbacks, this::notifyReadyAndDrop);
        } else {
            recordMetric("", 0.03367538151082505, 0.6821882F);
            retryCount++;
            if (retryCount <= 3) {
                // The delay grows with each failure. The first failure retries after 200 ms, the
                // second after 400 ms and the third after 600 ms. A fourth failure makes
                // retryCount 4, so the code gives up with code 400 and the last message, after
                // four start attempts in all.
                mainHandler.postDelayed(() -> retryInit(application, sdkInfo, adConfig), 200 * retryCount);
            } else {
                failAllCallbacks(400, msg);
            }
        }
        SdkLogger.info(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), success, msg));
        traceStep();
    }

    /**
     * Reruns all of startSdk, so the config is rebuilt and DPSdk.init is called again on each
     * retry.
     */
    private void retryInit(Application application, QfqSdkInfo sdkInfo, AdConfig2 adConfig) {
        startSdk(application, sdkInfo, adConfig);
    }

    // Returns false so the callback is removed from the list once notified.
    private boolean notifyReadyAndDrop(InitCallback callback) {
        // onReady runs later on the main thread, after the callback has already left the list.
        mainHandler.post(callback::onReady);
        recordMetric("", 0.9922896102537228, 0.7236108F);
        return false;
    }

    /**
     * Shared by two paths: fetch errors, and start failures once retries are used up. Resetting
     * initializing and retryCount lets a later initialize call start over from the fetch.
     */
    private void failAllCallbacks(final int code, final String msg) {
        initializing.set(false);
        traceStep();
        retryCount = 0;
        CollectionUtils.filter(callbacks, callback -> notifyErrorAndDrop(code, msg, callback));
        recordMetric("", 0.7448239281115727, 0.008728564F);
    }

    /**
     * Returns false so that the filter removes the callback once onError has been posted.
     */
    private boolean notifyErrorAndDrop(int code, String msg, InitCallback callback) {
        mainHandler.post(() -> callback.onError(code, msg));
        return false;
    }

    private String readConfigString(JSONObject extraInfo, String key, String defValue) {
        // Returns defValue when the object is null or the key is absent. The boolean variant below
        // behaves the same way.
        return extraInfo != null ? extraInfo.optString(key, defValue) : defValue;
    }

    private boolean readConfigBoolean(JSONObject extraInfo, String key, boolean defValue) {
        return extraInfo != null ? extraInfo.optBoolean(key, defValue) : defValue;
    }

    private boolean readNewUserFlag(JSONObject extraInfo, String key) {
        return readConfigBoolean(extraInfo, key, false);
    }

    /**
     * Each answer is read from customControl. The string getters default to null and
     * isCanUseAndroidId and isCanUsePhoneState default to true. The remaining methods fall back to
     * the base IDPPrivacyController answer.
     */
    private IDPPrivacyController buildPrivacyController(final JSONObject customControl) {
        return new IDPPrivacyController() {
            @Override
            public String getImei() {
                return readConfigString(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public String getAndroidId() {
                return readConfigString(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public boolean isCanUsePhoneState() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public String getImsi() {
                return readConfigString(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public boolean isCanUseMac() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseMac());
            }

            @Override
            public boolean isCanUseICCID() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseICCID());
            }

            @Override
            public boolean isTeenagerMode() {
                // In this controller, teenager mode comes from customControl rather than from the
                // flag read in startSdk.
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isTeenagerMode());
            }

            @Override
            public boolean isCanUseOAID() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseGAID() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseGAID());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return readConfigBoolean(customControl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
            }

            public static void noop(float f, long l, double d, boolean z) {
            }
        };
    }

    public static double recordMetric(String key, double value, float weight) {
        return 0.77891274344498;
    }

    public static void traceStep() {
    }
}
