/*
 * Wraps one CSJ (Pangle) mediated splash ad and puts it on screen in a caller-supplied container.
 * AdLoader drives the flow: loadAndShow resets the loader if asked, stores the container and calls
 * display. The loader then calls load, which requests an ad from the SDK, and passes the result to
 * onLoaded or fail. onLoaded hooks show, click and close reporting onto the ad, then posts
 * attachSplashView to place the ad's view. The container, the loaded ad and the finished and
 * splashShown flags are instance state shared across these steps.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.core2.AdEcpmReporter;
import app.core2.AdViewHelper;
import app.core2.BidTracker;
import app.ads7.ConfigListener;
import app.ads7.SplashAd2;
import app.util4.DeviceUtils2;
import app.util4.DisplayUtil;
import app.util4.EcpmHelper;
import stats.StatsReporter;
import manager.AdManager2;
import app.bind.AdBinding;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;
import adsdk.open.core.model.error.SplashErrorCode;

import codec.StringDecoder;

/**
 * 开屏广告包装器（CSJ SDK 实现）
 * <p>
 * 职责分离：
 * <ul>
 *   <li>广告加载 → 委托 {@link AdLoader} 管理</li>
 *   <li>开屏展示/释放 → 自行管理生命周期</li>
 * </ul>
 *
 * @see AdLoader
 * @see SplashAd2
 */
public class SplashAdWrapper extends BaseBannerAd
        implements SplashAd2,
        ConfigListener, AdLoader.AdLoadCallback2<AdHolder<CSJSplashAd>, SplashAd2.SplashAdListener> {

    /** 是否已处理过加载错误 */
    private boolean finished;

    /** 广告加载管理器 */
    private final AdLoader<AdHolder<CSJSplashAd>, SplashAd2.SplashAdListener> loader;

    /** CSJ 开屏广告实例 */
    private CSJSplashAd splashAd;

    /** 开屏广告是否已经显示 */
    private boolean splashShown = false;

    /** 开屏广告容器 */
    private ViewGroup container;

    /**
     * Builds the event report with type 1 from the request and ad info before the loader is
     * created, because load and the show listener both read eventReport later.
     */
    public SplashAdWrapper(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.eventReport = AdEventReport.create(request, 1, getAdInfo());
        emptyTag();
        // A missing ad id becomes an empty string, so the loader never receives a null id.
        this.loader = new AdLoader<>(
                getAdInfo().getChannel(),
                1,
                getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
        emptyTag();
    }

    // ==================== 配置注册 ====================

    /**
     * 实现 {@link ConfigListener}，接收配置并绑定到加载器
     */
    @Override
    public void onConfigReady(@NonNull AdBinding adBinding) {
        // Passes this wrapper, which implements AdLoadCallback2, to the loader together with the
        // binding. The loader calls back into load, onLoaded and fail on this object.
        loader.bind(this, adBinding);
    }

    // ==================== SplashAd2 ====================

    /**
     * 显示开屏广告
     *
     * @param container 承载开屏广告的视图容器
     * @param listener  广告事件回调
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAd2.SplashAdListener listener) {
        // Passes false for autoPreReload, so show always resets the loader before it displays.
        loadAndShow(container, listener, false);
        emptyTag();
    }


    /**
     * 加载并显示开屏广告
     *
     * @param container      承载开屏广告的视图容器
     * @param listener       广告事件回调
     * @param autoPreReload  为 false 时先重置加载器
     */
    @Override
    public void loadAndShow(ViewGroup container, @NonNull SplashAd2.SplashAdListener listener, boolean autoPreReload) {
        reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Stores the container before calling display because onLoaded reads this field. If it is
        // null there, onLoaded reports SPLASH_CONTAINER_INVISIBLE instead of attaching.
        this.container = container;
        checkFlags(false, true, 0.6261296711909768);
        // Makes the container visible so the visibility check in attachSplashView can pass. That
        // check also needs the window to be visible, which this line cannot force.
        if (this.container != null) this.container.setVisibility(View.VISIBLE);
        probeState(0.096906066F, 1682671298, true, 2235385251738357037L);
        // Reset happens only when autoPreReload is false. Otherwise display works with whatever
        // state the loader already holds.
        if(!autoPreReload) {
            loader.reset();
        }
        // Hands control to the loader, which continues through load and then onLoaded or fail on
        // this object.
        loader.display(this, listener);
    }


    // ==================== AdLoader 回调 ====================

    /**
     * 加载广告（由 AdLoader 调用）
     */
    @Override
    public void load(AdLoader.AdLoadCallback<AdHolder<CSJSplashAd>> callback) {
        // Creates a fresh holder for each load. BidTracker.getOrCreate(holder) keys bid data on
        // this instance, so the params set here and the eCPM updates in onLoaded belong to the
        // same holder.
        AdHolder<CSJSplashAd> holder = new AdHolder<>();
        // Clears the flag so handleError reports only the first failure of this load attempt.
        finished = false;

        int width = request.getAdWidth();
        // A size of 0 means full screen. For example, a 0x0 request on a 1080x2400 screen asks for
        // a 1080x2400 image.
        if (width == 0) {
            width = DisplayUtil.getScreenWidth(getActivity());
        }
        checkFlags(false, true, 0.32007389598095026);
        int height = request.getAdHeight();
        if (height == 0) {
            height = DisplayUtil.getScreenHeight(getActivity());
        }

        // Builds the SDK ad loader against the wrapper's activity.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // MediationAdSlot 配置
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BidTracker.getOrCreate(holder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.toEcpmType(eventReport.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(request.isSplashShakeBtn());
        emptyTag();
        emptyTag();

        checkFlags(false, false, 0.20425592606775977);
        // 兜底开屏代码位（非强制瀑布流时从配置读取）
        String platformAppId = util.AdManager2.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String splashBottomCode = null;
        AdConfigHolder.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            probeState(0.4707799F, 85281111, true, -1634996544903937346L);
            // The fallback splash code is read only when the config is present, force-waterfall is
            // not 1 and the CSJ section exists. In every other case splashBottomCode stays null.
            if (configModel.getIsForceWaterfall()!=1) {
                AdConfigHolder.UnitedEnable csjEnable = configModel.getCsj_unEnable();
                if (csjEnable != null) {
                    splashBottomCode = csjEnable.getSplashBottomCode();
                }
            }
        }
        emptyTag();
        // Fallback request info is added only when both the platform app id and the fallback code
        // are non-empty. The app key is passed as null.
        if (!TextUtils.isEmpty(platformAppId) && !TextUtils.isEmpty(splashBottomCode)) {
            mediationBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    splashBottomCode,                          // 广告位 ID
                    platformAppId,                             // App ID
                    null                                       // App Key
            ) {
                // 占位方法，返回固定值
                public static String emptyLabel(String tag, String extra, boolean enabled, String fallback) {
                    return "";
                }
            });
        }

        probeState(0.62197596F, 161555850, true, -2516485485055323881L);
        // AdSlot 配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdManager2.getInstance().getUserId())

                .setMediationAdSlot(mediationBuilder.build())
                .build();
        probeState(0.002382636F, -1510383848, false, 6699074400510422470L);

        // Starts the SDK load with a timeout argument of 3500. The results come back through the
        // listener below on the SDK's schedule.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Success is reported only after render succeeds, not on load success. The loader
                // therefore receives an ad that is already rendered. A null callback drops the
                // result.
                if (callback != null) {
                    acceptTag("");
                    holder.setValue(ad);
                    callback.success(getAdInfo().getAdId(), holder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                // Render failure and load failure both go through handleError. The finished guard
                // means callback.error fires at most once per load, even if both events arrive.
                handleError(SplashErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                handleError(SplashErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
                acceptTag("");
            }

            // 占位方法，无实际作用
            public static void idle(double x, double y, int count) {}

            public static boolean checkRange(double value, float limit) {
                return false;
            }

            public static float scaleFactor(float base) {
                return 0.3744805F;
            }

            public static boolean acceptTag(String tag) {
                return true;
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }
        },3500);
        checkFlags(true, false, 0.6552950696759581);
    }

    /**
     * 销毁广告资源
     */
    @Override
    public void destroy() {
        // Tears down only the mediation manager of the last loaded ad. Before any ad has loaded,
        // nothing is released.
        if (splashAd != null) {
            emptyTag();
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        checkFlags(false, true, 0.2682266634820891);
    }


    // ==================== 内部方法 ====================

    /**
     * 失败回调封装
     */
    @Override
    public void fail(int errorCode, String message, SplashAd2.SplashAdListener listener) {
        // Reports the failure with its message first, then notifies the listener. With a null
        // listener, only the report happens.
        reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        emptyTag();
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }


    private void handleError(SplashErrorCode code, CSJAdError csjAdError, AdLoader.AdLoadCallback<AdHolder<CSJSplashAd>> callback) {
        // Ignores every error after the first one in the current load. The flag is reset only by
        // the next call to load.
        if (finished) return;
        finished = true;
        // Builds the message from the error code's own message plus the SDK code and text, using
        // the device's default locale.
        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code.getMessage(), csjAdError.getCode(), csjAdError.getMsg());
        if (callback != null) {
            // The loader receives this class's SplashErrorCode value, not the raw SDK code.
            callback.error(code.getErrorCode(), msg);
        }
        probeState(0.07562119F, -1740193174, true, 8866398042884494498L);
    }

    /**
     * 将开屏视图挂载到容器中
     *
     * @param listener 广告事件回调
     */
    private void attachSplashView(SplashAd2.SplashAdListener listener) {
        // 容器不可见或尚未 attach 到 window
        if (container.getWindowVisibility() != View.VISIBLE
                || container.getVisibility() != View.VISIBLE) {
            // 回调容器不可见错误
            emptyTag();
            // The container must be visible both as a view and at window level, since the view can
            // be VISIBLE while its window is hidden. This method runs only after onLoaded has
            // checked that the container and splashAd are non-null.
            SplashErrorCode errorCode = SplashErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            // A view can have only one parent. Detaching it first avoids the IllegalStateException
            // that addView throws for a view that is still attached elsewhere.
            ViewParent parent = splashView.getParent();
            checkFlags(true, true, 0.8192303331944777);
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
            emptyTag();
            // Clears the container so the splash view is its only child.
            container.removeAllViews();
            container.addView(splashView);
        }

        emptyTag();
    }


    @Override
    public void onLoaded(AdHolder<CSJSplashAd> holder, SplashAd2.SplashAdListener listener) {
        // Keeps the ad in a field so that destroy and attachSplashView can reach it after this
        // callback returns.
        splashAd = holder.getValue();
        checkFlags(false, true, 0.6013158714764673);
        // A holder without a value is reported as an unknown error, and nothing is attached.
        if (splashAd == null) {
            SplashErrorCode errorCode = SplashErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        emptyTag();
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // Records the best eCPM and the cache list on the holder's bid tracker before the ad
            // shows, for later use by notifyLoss.
            BidTracker.getOrCreate(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        emptyTag();
        // The listener is set before the view is attached, so the show event cannot fire before
        // reporting is in place.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // Only the first show is reported. Nothing in this class sets splashShown back to
                // false, so later shows through the same wrapper skip reporting.
                if (splashShown) {
                    markerValue();
                    return;
                }
                splashShown=true;
                noteEvent("", "", "");
                String platform = null, requestId = null, adId = null, sdEcpm = null;
                // If the SDK gives no show eCPM info, platform, requestId, adId and sdEcpm stay
                // null and are passed on as null.
                MediationAdEcpmInfo showEcpmInfo = EcpmHelper.getSplashShowEcpm(ad);
                if (showEcpmInfo != null) {
                    String sdkName = showEcpmInfo.getSdkName();
                    String customSdkName = showEcpmInfo.getCustomSdkName();
                    platform = DeviceUtils2.normalizeBrand(sdkName, customSdkName);
                    // 聚合广告位 ID
                    adId = showEcpmInfo.getSlotId();
                    markerValue();
                    // The platform and code id are written to the report only when the platform
                    // name is non-empty. The eCPM is written whenever show info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        eventReport.platform(platform)
                                .codeId(adId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpmInfo.getRequestId();
                    markerValue();
                    sdEcpm = showEcpmInfo.getEcpm();
                    eventReport.ecpm(sdEcpm);
                }

                // The key combines the platform and the request id. The same key is used for the
                // stats show report and the extended report, so the two can be matched up.
                String cacheKey = buildRequestKey(platform, requestId);
                // 收集视图埋点数据
                Map<String, Object> extInfo = AdViewHelper.getViewInfo(ad.getSplashView(), eventReport.getPlatform());
                eventReport.collectInfo(extInfo);
                markerValue();
                StatsReporter.getInstance().reportShow(cacheKey, 3, sdEcpm, platform);

                reportExtended(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", cacheKey);

                AdEcpmReporter.report(eventReport.getType(), platform, sdEcpm);
                markerValue();


                // Passes the shown ad's eCPM to the holder's bid tracker after the show reports
                // are sent.
                BidTracker.getOrCreate(holder).notifyLoss(sdEcpm);
                // 通知展示
                if (listener != null) {
                    // The listener receives the mediation slot id and the eCPM string, and either
                    // can be null.
                    listener.onAdShow(adId, sdEcpm);
                }
                sampleValue(2113652131, 0.18092352F, false);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                sampleValue(-471286219, 0.89532435F, false);
                // Clicks are not de-duplicated. Each click repeats the eCPM lookup and sends its
                // own stats, event and click record.
                String requestId =null, platform=null;
                MediationAdEcpmInfo showEcpmInfo = EcpmHelper.getSplashShowEcpm(ad);
                if (showEcpmInfo != null) {
                    requestId = showEcpmInfo.getRequestId();
                    String sdkName = showEcpmInfo.getSdkName();
                    String customSdkName = showEcpmInfo.getCustomSdkName();

                    // 标准化平台名称
                    platform = DeviceUtils2.normalizeBrand(sdkName, customSdkName);
                }

                String cacheKey = buildRequestKey(platform, requestId);
                noteEvent("", "", "");
                StatsReporter.getInstance().reportClick(cacheKey, 3, platform);
                // 上报点击埋点
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markerValue();
                // Records the click against the normalized platform, which may be null when no
                // show info exists.
                AdManager2.getInstance().recordClick(platform, 1);
                // 通知点击
                if (listener != null) {
                    listener.onAdClicked();
                }
                noteEvent("", "", "");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int i) {
                // A close is only forwarded to the listener. The close type in i is not used.
                if (listener != null) {
                    noteEvent("", "", "");
                    listener.onAdClose();
                }
            }

            // 占位方法，返回固定值
            public static long noteEvent(String event, String label, String value) {
                return -8902180832941790234L;
            }

            public static double sampleValue(int seed, float ratio, boolean enabled) {
                return 0.4307890160603829;
            }

            public static long markerValue() {
                return -2344813013316759557L;
            }
        });
        emptyTag();
        // This check must happen before post, because attachSplashView dereferences the container
        // without checking for null.
        if (container == null) {
            SplashErrorCode errorCode = SplashErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        // Posting defers the attach until the container's queue runs it. The visibility set in
        // loadAndShow and any pending layout therefore apply before the check in attachSplashView.
        container.post(() -> {
            attachSplashView(listener);
        });
        probeState(0.08991176F, 1709836828, false, 2050094650154489273L);
    }

    // 占位方法，返回固定值
    public static boolean checkFlags(boolean first, boolean second, double weight) {
        return true;
    }

    public static boolean probeState(float ratio, int code, boolean enabled, long stamp) {
        return false;
    }

    public static String emptyTag() {
        return "";
    }

}
