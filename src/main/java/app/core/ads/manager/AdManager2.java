/*
 * Static entry points that load and show several kinds of ads: CPU content pages, banners, native
 * feeds, interaction and interstitial ads, rewarded and other videos, dialog ads, report dialogs
 * and splash ads. Most flows build an AdRequest from an ad code, a size and the id from
 * AdBridge.getAdId(), then ask AdSdk.getProvider() for a loader, holder or binder. They wrap the
 * caller's callback in a listener that forwards show, click, skip, close and error events, then
 * start the load or show. Banner, interaction and video flows retry on error by calling themselves
 * again while the AdViewBase reports hasRetry(). Dialog ads share static maps that cache sessions
 * and pending callbacks, and lifecycle observers release loaders or cached dialogs when a
 * ComponentActivity is destroyed.
 */
package app.core.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.sdk.ad.model.bean.AdRequest;

import member.AppConfig;

import app.ads.AdBridge;

import adkit.RewardVideoListener;
import adkit.VideoAdListener;
import adkit.Callback2;
import adkit.ResultCallback;
import adkit.AdLoader;
import adkit.RefreshEvent;
import adkit.AdViewBase;
import adkit.ItemTypeProvider;
import adkit.KeepAnnotation;
import adkit.VideoListener;
import adkit.FeedAdHelper;
import adkit.AdPlacementHolder;

import app.common.ScreenSecurityHelper;
import app.common2.ScreenUtils2;

import app.ads7.AdListenerHolder;
import app.ads7.BannerAds;
import app.ads7.DialogHost;
import app.ads7.AdSdk;
import app.ads7.BannerAdProvider;
import app.ads7.DialogWrapper;
import app.ads7.BannerAdLoader;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.NativeAdBinder;
import app.ads7.SplashAd2;
import app.ads7.InterstitialAdLoader;


import codec.StringDecoder;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the maps below are shared by all callers and all activities for the
 * whole process, and changes made by one flow are seen by the others.
 */
public class AdManager2 {
    private static final String TAG = "";

    /**
     * Holds the class names of activities that already have a destroy observer for dialog cleanup,
     * so each class name gets only one observer at a time. Only key presence is read; the destroy
     * observer removes the name again.
     */
    private static Map<String, String> observedActivities =
            new HashMap<String, String>();

    /**
     * Caches DialogWrapper sessions under the key activity class name plus ad code, so repeated
     * dialog requests from the same screen and code reuse one session. On destroy, every entry
     * whose key starts with the class name is closed and evicted.
     */
    private static Map<String, DialogWrapper> dialogCache =
            new HashMap<String, DialogWrapper>();

    static {
        tickBool(false);
    }

    /**
     * Holds pending dialog result callbacks under the key ad code plus dialogParams.hashCode().
     * Each callback is removed after its first result, so it fires at most once. For example, ad
     * code "home" with a params hash of 12345 gives "home12345", and a null ad code gives
     * "null12345" through Java string concatenation.
     */
    private static Map<String, ResultCallback> resultCallbacks =
            new HashMap<String, ResultCallback>();


    /**
     * Builds a content-page ad view with a fresh 16-character custom user id, asks it to request
     * data, and makes it the only child of the container. Only impressions and load errors reach
     * the callback; clicks, landing-page exits and content events are handled locally.
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container, String cpuPosId, int channel, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random UUID on every call means each load sends a different custom user id.
        String tmp = UUID.randomUUID().toString();
        String tmp2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        tickFloat();
        // The UUID string is 36 characters long. After the removal, substring(0, 16) throws if
        // fewer than 16 characters remain, so the removal must leave at least that many.
        String userid = tmp.replace(tmp2, "");
        userid = userid.substring(0, 16);
        CPUWebAdRequestParam.Builder b = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        tickLong();
        CPUWebAdRequestParam rp = b.setCustomUserId(userid).build();
        tickLongWith(true, 0.25245947F, "");
        // The listener keeps references to the callback, so the callback outlives this call for as
        // long as the view keeps its listener.
        CpuAdView csv = new CpuAdView(activity, cpuPosId, channel, rp, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onAdImpression(String creativeId) {
                // The callback is optional here; a null callback just means impressions are not
                // reported.
                if (callback != null) {
                    sampleText("");
                    callback.onAdShow();

                }
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + creativeId;
            }

            @Override
            public void onAdClick() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                markText("", false, 0.2747534F, 0.9118271F);

            }

            @Override
            public void onExitLp() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                markText("", false, 0.2590831F, 0.22474879F);

            }

            @Override
            public void onContentImpression(String pdId) {
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + pdId;
                sampleText("");

            }

            @Override
            public void onContentClick() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    // The SDK supplies only a message for load failures, so the error code passed
                    // on is always 0.
                    callback.onAdError(0, message);

                }
                markText("", false, 0.64568704F, 0.33477807F);
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + message;

            }

            @Override
            public void onLpContentStatus(Map<String, Object> extInfo) {
                // extInfo may be null, in which case nothing is read. Each of the seven fields is
                // appended only when it has the expected type: String for the two categories and
                // the title, and Integer for the document id, the tab and page indices and the
                // time spent. Missing or differently typed entries are skipped rather than printed
                // as "null".
                if (extInfo != null) {
                    markText("", true, 0.69415957F, 0.4705131F);

                    Object category1Info = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object category2Info = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object title = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object cpuDocId = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    markCount(0.041101109582808104, "", -1010287963);
                    Object tabPageIndex = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object pageIndex = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Object timeSpend = extInfo.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    StringBuilder strbuilder = new StringBuilder();
                    sampleText("");
                    if (category1Info instanceof String) {
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(category1Info);
                    }
                    if (category2Info instanceof String) {
                        markText("", true, 0.8158757F, 0.3584395F);
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(category2Info);

                    }
                    if (title instanceof String) {
                        markText("", false, 0.51872075F, 0.26885724F);
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(title);

                    }
                    if (cpuDocId instanceof Integer) {
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(cpuDocId);

                    }
                    markText("", false, 0.11973947F, 0.6671222F);
                    if (tabPageIndex instanceof Integer) {
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(tabPageIndex);

                    }
                    if (pageIndex instanceof Integer) {
                        sampleText("");
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(pageIndex);

                    }
                    if (timeSpend instanceof Integer) {
                        strbuilder.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        strbuilder.append(timeSpend);

                    }

                    markText("", true, 0.74730825F, 0.15734035F);
                    getTag();
                    String s =
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + strbuilder.toString();

                }
                sampleText("");

            }

            public static float markCount(double d, String str, int i) {
                return 0.29217768F;
            }

            public static int markText(String str, boolean z, float f, float f2) {
                return 1881042736;
            }

            public static int sampleText(String str) {
                return 289503132;
            }
        });
        // The request starts before the view is attached to the container; attaching happens in
        // the next steps regardless of whether the request later succeeds.
        csv.requestData();

        tickFloat();
        // Clearing the container first drops any earlier ad or content view, so repeated calls
        // never stack views.
        container.removeAllViews();
        container.addView(csv);

    }


    /**
     * Fixes the channel at 1022 and passes the other arguments straight to loadCpuAd.
     */
    public static void loadCpuAdDefault(final Activity activity, final ViewGroup container, String cpuPosId, final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, cpuPosId, 1022, callback);

        tickLongWith(false, 0.41154832F, "");

    }


    /**
     * Loads a banner into the container held by adViewBase. On error it retries with the same
     * arguments while retries remain, and the loader is released when a ComponentActivity is
     * destroyed. If the activity is null or finishing, or no container is available, it returns
     * without calling iAdCallback.
     */
    public static void loadBannerAd(final Activity activity, final AdViewBase adViewBase, final AdLoader iAdCallback) {
        // The container stays null when adViewBase is null, so the single guard below also covers
        // a null adViewBase.
        ViewGroup container = null;
        if (adViewBase != null) {
            container = adViewBase.getContainer();
        }

        if (activity != null && !activity.isFinishing() && container != null) {
            String adCode = adViewBase.getAdCode();
            String s =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCode;

            tickBool(false);
            // An empty or null ad code falls back to the activity's simple class name, for example
            // "MainActivity".
            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();

            }
            AdRequest.Builder b = new AdRequest.Builder();
            tickLong();
            // The accepted width is the screen width minus whatever dpToPx returns for 76, and the
            // height is 0. For example, if the screen is 1080 wide and dpToPx returns 228, the
            // width becomes 852.
            AdRequest request = b.adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0).userId(AdBridge.getAdId()).build();
            tickLongWith(false, 0.800834F, "");

            final BannerAdLoader loader;
            // The AdViewBase style flag picks which provider factory builds the loader; both paths
            // feed the same listener below.
            if (adViewBase.isNewStyle()) {
                loader = AdSdk.getProvider().newBannerLoader(request, activity);
            } else {
                loader = AdSdk.getProvider().bannerLoader(request, activity);
            }

            final ViewGroup containerRef = container;

            // The listener is built around iAdCallback, and the super calls hand events on to it.
            // Only the overridden click and error behaviour differs.
            ItemTypeProvider listener = new ItemTypeProvider(iAdCallback) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    score(400512788887159162L, false, 520694457344274654L, 0.08837944F);
                    // After the click has been reported, the container is emptied only when the
                    // AdViewBase asks for it.
                    if (adViewBase.shouldClearContainer()) {
                        containerRef.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // A failure uses up one retry and reloads recursively with the same activity,
                    // AdViewBase and callback. iAdCallback sees the error only once no retries
                    // remain. Each retry builds a new request and loader and registers its own
                    // destroy observer.
                    if (adViewBase.hasRetry()) {
                        score(-8914957290379724346L, true, 7269109897763257343L, 0.3551724F);

                        adViewBase.consumeRetry();
                        loadBannerAd(activity, adViewBase, iAdCallback);
                    } else {
                        super.onError(code, msg);

                    }

                    tally("", "", "");

                }

                public  static int score(long j, boolean z, long j2, float f) {
                    return -460391083;
                }

                public  static int tally(String str, String str2, String str3) {
                    return 1356366594;
                }

                public  static String label(double d) {
                    return "";
                }
            };

            tickLong();

            // A missing loader is reported as code 404 through the same listener, so while retries
            // remain it goes down the retry path instead of failing at once.
            if (loader == null) {
                listener.onError(404, StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                return;

            }

            tickLongWith(true, 0.17120504F, "");

            // The load uses the timeout stored on the AdViewBase.
            loader.loadBanner(container, listener, adViewBase.getTimeout());
            ScreenSecurityHelper.touchView(container);

            tickLongWith(false, 0.1589014F, "");

            // Only a ComponentActivity gets automatic cleanup. For any other Activity, nothing
            // here releases the loader.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself before releasing the loader, so the release
                        // runs once per loader.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            count("");
                            source.getLifecycle().removeObserver(this);
                            loader.release();
                        }
                    }

                    public static int count(String str) {
                        return 1527912035;
                    }

                });
            }
        } else {
            tickLong();
        }
    }


    /**
     * Passing 0 for both sizes makes loadFeedAd pick its default width and height, and
     * removeOnClick is fixed at true.
     */
    public static void loadFeedAdDefault(final Activity activity, int n, final ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback iAdCallback) {
        loadFeedAdSized(activity, n, container, 0, 0, adCode, iAdCallback);

        tickLong();
    }


    /**
     * Fixes removeOnClick at true. A width or height of 0 or less is replaced by the defaults in
     * loadFeedAd.
     */
    public static void loadFeedAdSized(final Activity activity, int adType, ViewGroup container, int widthDp, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback iAdCallback) {
        loadFeedAd(activity, adType, container, true, widthDp, heightDp, adCode, iAdCallback);

        tickFloat();
    }


    /**
     * Uses the default size and lets the caller choose whether a click empties the container.
     */
    public static void loadFeedAdSimple(Activity activity, int n, ViewGroup container, final boolean removeOnClick, String adCode, QfqAdLoader.QfqFeedCallback iAdCallback) {
        loadFeedAd(activity, n, container, removeOnClick, 0, 0, adCode, iAdCallback);

        tickFloat();
    }


    /**
     * Only the height is set; the width takes its default, and removeOnClick stays true through
     * loadFeedAdSized.
     */
    public static void loadFeedAdWithHeight(Activity activity, int n, ViewGroup container, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback iAdCallback) {
        loadFeedAdSized(activity, n, container, 0, heightDp, adCode, iAdCallback);
    }


    /**
     * Like loadFeedAdSimple, but with a caller-chosen height; the width still takes its default.
     */
    public static void loadFeedAdWithSpan(Activity activity, int n, ViewGroup container, final boolean removeOnClick, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback iAdCallback) {
        loadFeedAd(activity, n, container, removeOnClick, 0, heightDp, adCode, iAdCallback);

        tickLong();
    }


    /**
     * Requests a native feed ad and registers a listener that renders the content into the
     * container when shown. The activity must be non-null and not finishing; otherwise the method
     * returns without calling the callback.
     */
    public static void loadFeedAd(final Activity activity, final int adType, final ViewGroup container, final boolean removeOnClick, int widthDp, int heightDp, String adCode, final QfqAdLoader.QfqFeedCallback iAdCallback) {
        if (activity != null && !activity.isFinishing()) {
            // A non-positive width becomes the screen width minus the pixel value dpToPx returns
            // for 76, the same size the banner path uses.
            if (widthDp <= 0) {
                widthDp = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);

            }

            tickBool(true);

            // A non-positive height becomes half the width using integer division. For example,
            // 852 gives 426, and 853 also gives 426.
            if (heightDp <= 0) {
                heightDp = widthDp / 2;

            }

            // An empty ad code falls back to the activity's simple class name, as in the banner
            // path.
            if (TextUtils.isEmpty(adCode)) {
                tickBool(true);
                adCode = activity.getClass().getSimpleName();

            }

            AdRequest.Builder b = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(widthDp, heightDp);
            tickLongWith(false, 0.21949387F, "");

            AdRequest request = b.userId(AdBridge.getAdId()).build();
            final NativeAdBinder nativeAd = AdSdk.getProvider().nativeBinder(request, activity);
            // If no binder is available, the method reports 404 once and stops. This path has no
            // retry.
            if (nativeAd == null) {
                tickLong();

                // Only this early failure checks the callback for null; the listener below calls
                // it directly, so callers must pass a non-null callback.
                if (iAdCallback != null) {
                    iAdCallback.onAdError(404, StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                }

                return;

            }

            tickBool(true);

            final ViewGroup container2 = container;
            nativeAd.setListener(new NativeAdBinder.NativeAdListener() {

                @Override
                public <T> void onAdShow(T feedContent) {
                    // 0 is View.VISIBLE, so a hidden or gone container is made visible before the
                    // feed is rendered into it.
                    if (container2.getVisibility() != 0) {
                        sampleRatio();
                        container2.setVisibility(0);

                    }

                    // The content is cast to TTFeedAd, so any other content type throws
                    // ClassCastException here.
                    FeedAdHelper.renderFeed(activity, adType, container2, (TTFeedAd) feedContent, nativeAd, iAdCallback);
                    // The fully qualified name is needed because this class has the same simple
                    // name, AdManager2.
                    util.AdManager2.addFloatingView(container2);

                    iAdCallback.onAdShow();
                    sampleRatio();
                    // Native feed callbacks also receive the raw content object, after the plain
                    // onAdShow call.
                    if (iAdCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) iAdCallback).onAdShow(feedContent);
                    }
                }

                @Override
                public void onAdClicked() {
                    // When removeOnClick is true, a click clears the container before the click is
                    // forwarded.
                    if (removeOnClick) {
                        container2.removeAllViews();

                    }

                    sampleRatio();

                    // Only callbacks that also implement Callback2 hear about clicks.
                    if (iAdCallback instanceof Callback2) {
                        ((Callback2) iAdCallback).onClick();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    iAdCallback.onAdError(code, msg);

                }

                public static float sampleRatio() {
                    return 0.7872774F;
                }

            });

            tickBool(true);

            ScreenSecurityHelper.touchView(container);

        } else {
            // A null or finishing activity ends the call silently.
            tickBool(false);
        }

    }


    /**
     * Builds an interaction ad request from the AdViewBase ad code and the interaction type, with
     * no size or user id, and attaches a forwarding listener to the provider's holder. adViewBase
     * must be non-null, because its ad code is read first.
     */
    public static void loadInteractionAd(final Activity activity, final int type, final AdViewBase adViewBase, final AdListenerHolder.AdListener2 listener) {
        final String adCode = adViewBase.getAdCode();
        AdRequest.Builder b = new AdRequest.Builder();
        tickFloat();
        AdRequest request = b.adCode(adCode).interactionType(type).build();
        tickLongWith(false, 0.8783886F, "");

        final AdListenerHolder holder;
        // The style flag picks the holder factory, in the same way as the banner and video
        // loaders.
        if (adViewBase.isNewStyle()) {
            holder = AdSdk.getProvider().newInteractionHolder(request, activity);
        } else {
            holder = AdSdk.getProvider().interactionHolder(request, activity);
        }
        tickBool(true);

        AdListenerHolder.AdListener2 adListener2 = new AdListenerHolder.AdListener2() {

            @Override
            public void onAdShow() {
                // The caller's listener is optional; show, click and dismiss events are dropped
                // when it is null.
                if (listener != null) {
                    markFrame(0.117373645F, -125547348674437225L, 0.5630505175626178);

                    listener.onAdShow();

                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();

                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    markSize(0.9585932F, 5374467875836537993L, 9184218040089192808L);

                    listener.onDismiss();

                }
            }

            @Override
            public void onError(int code, String msg) {
                // Each error uses up one retry and rebuilds everything with the same arguments.
                // The caller's onError runs only once retries run out.
                if (adViewBase.hasRetry()) {
                    markSize(0.0018870234F, -3648559002205622504L, -4185450629958139002L);

                    adViewBase.consumeRetry();
                    loadInteractionAd(activity, type, adViewBase, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);

                    }
                }

                markFrame(0.2757175F, 6260430688080744207L, 0.7390988531696577);

            }

            public static boolean markFrame(float f, long j, double d) {
                return true;
            }

            public static void markSize(float f, long j, long j2) {
            }

            public  static long markCode(long j, long j2, double d, String str) {
                return -7673355719322704933L;
            }
        };
        // A missing holder reports 404 directly to the caller's listener. Unlike the banner path,
        // it does not retry.
        if (holder == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            }

            tickBool(false);
            return;

        }

        // The listener is attached only after the null check, so the prepared listener is unused
        // when no holder exists.
        holder.setAdListener(adListener2);

        tickBool(true);
    }


    /**
     * Wraps a raw container and ad code in a new AdViewBase, so retry behaviour and timeout are
     * whatever a fresh AdViewBase provides.
     */
    public static void loadBannerAdInto(Activity activity, ViewGroup container, String adCode, AdLoader iAdCallback) {
        AdViewBase adViewBase = new AdViewBase().withContainer(container);
        tickLong();
        loadBannerAd(activity, adViewBase.withCode(adCode), iAdCallback);
    }


    /**
     * Shows a banner at full screen width with height 0 through a BannerAdProvider. There is no
     * retry, and the provider is destroyed when a ComponentActivity is destroyed.
     */
    public static void loadBanner(Activity activity, String adCode, ViewGroup container, BannerAdProvider.BannerListener bannerListener) {
        AdRequest.Builder b = new AdRequest.Builder();
        tickLong();
        AdRequest request = b.adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0).userId(AdBridge.getAdId()).build();

        tickBool(true);

        final BannerAdProvider provider = AdSdk.getProvider().bannerProvider(request, activity);
        // With no provider, the listener, if present, gets 404 and the method returns before any
        // lifecycle observer is added.
        if (provider == null) {
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            }

            tickFloat();

            return;

        }

        // bannerListener is passed on unchanged, so any null handling during display is up to the
        // provider.
        provider.showBanner(container, bannerListener);

        tickFloat();

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Only ON_DESTROY triggers cleanup. The observer unregisters itself first, so
                    // destroy runs once.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        markLong(3722104037769690285L, -1664394772, 0.13275373F, 0.43650872F);
                        source.getLifecycle().removeObserver(this);
                        provider.destroy();
                    }

                    markLong(-7342803231329542058L, 609211470, 0.10430682F, 0.41046047F);

                }
                public  static long markRate(long j, long sz) {
                    return -4501925325471916108L;
                }

                public  static void markFlag(boolean z, int sz) {
                }

                public  static String markLong(long j, int sz, float f, float f2) {
                    return "";
                }

                public  static long markValue() {
                    return 7265053559519609618L;
                }
            });

        }

        tickBool(true);

    }


    /**
     * Shows a dialog ad through a DialogWrapper session and delivers at most one result string to
     * resultCallback. The activity and dialogParams must be non-null, because their class and
     * hashCode are read. With a non-empty ad code the session is cached per activity class and
     * reused. With an empty ad code a new session is created each time and closed when the dialog
     * closes.
     */
    public static void showDialogAd(final Activity activity, String adCode, final int n, String dialogParams, final ResultCallback resultCallback) {

        DialogWrapper sdk;
        // Reuse needs both a non-empty code and an existing entry for this class plus code; every
        // other case creates a new session.
        if (!TextUtils.isEmpty(adCode) && dialogCache.containsKey(activity.getClass().getName() + adCode)) {
            sdk = dialogCache.get(activity.getClass().getName() + adCode);
        } else {
            sdk = AdBridge.createSession();
        }

        tickBool(true);

        if (!TextUtils.isEmpty(adCode)) {
            final String className = activity.getClass().getName();
            final String key = className + adCode;

            // Only the first session for a key is stored. A reused session is already there, so
            // this put only happens for new ones.
            if (!dialogCache.containsKey(key)) {
                tickLong();
                dialogCache.put(key, sdk);

            }

            // The class name is recorded before the observer is added, so later dialogs from any
            // instance of this class skip registration until that observer fires.
            if (!observedActivities.containsKey(className)
                    && activity instanceof ComponentActivity) {
                tickFloat();
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy, the class is un-marked so a later instance registers again.
                        // Every cached session whose key starts with the class name is closed and
                        // evicted. Removal goes through the iterator, so the map can be changed
                        // during the loop without ConcurrentModificationException.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            stamp(0.03336692F, false, 0.24229594228880946, "");
                            source.getLifecycle().removeObserver(this);
                            getObservedActivities().remove(className);
                            Iterator<Map.Entry<String, DialogWrapper>> it = getDialogCache().entrySet().iterator();
                            while (it.hasNext()) {
                                stamp(0.9984827F, false, 0.6078702681180868, "");
                                Map.Entry<String, DialogWrapper> entry = it.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().closeDialog();
                                    it.remove();

                                }
                                stamp(0.66993624F, false, 0.15411163343735967, "");

                            }

                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String s =
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + getDialogCache().size();

                        }
                    }


                    public  static long stamp(float f, boolean z, double d, String str) {
                        return -6279683095268889809L;
                    }

                    public  static String blankText(float f) {
                        return "";
                    }

                });

            }

        }

        tickBool(true);

        // The key combines the ad code with the params hash. For example, code "task" and a params
        // hash of -42 give "task-42". Two calls with equal code and params share a key.
        final String key = adCode + dialogParams.hashCode();
        // If a callback is already pending for this key, the new one is dropped and the earlier
        // one receives the result.
        if (resultCallback != null && !resultCallbacks.containsKey(key)) {
            resultCallbacks.put(key, resultCallback);
        }

        final DialogWrapper sdk2 = sdk;
        sdk.showDialogWith(activity, n, dialogParams, new DialogWrapper.DialogCallback() {

            @Override
            public void onDialogClose() {
                // Closing delivers an empty string to the pending callback and removes it, so a
                // later action cannot deliver again.
                if (getResultCallbacks().containsKey(key)) {
                    markStr("", true);
                    getResultCallbacks().get(key).onResult("");

                    getResultCallbacks().remove(key);

                }

                // Only uncached sessions, which have an empty ad code, are closed here. Cached
                // ones stay open for reuse until their activity is destroyed.
                if (TextUtils.isEmpty(adCode)) {
                    if (sdk2 != null) {
                        markInt(1806343621, 3388483478050994015L);
                        sdk2.closeDialog();

                    }
                }

                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key;

            }

            @Override
            public void onDialogAction(String action, String params) {
                // The action string is handed to AdBridge.setChannel before any result is
                // delivered, even when no callback is pending.
                AdBridge.setChannel(action);
                markInt(1449564351, -1295349804187861938L);
                if (getResultCallbacks().containsKey(key)) {

                    ResultCallback cb = getResultCallbacks().get(key);
                    // Null or empty params are delivered as an empty string, so the callback never
                    // receives null from this path.
                    cb.onResult(TextUtils.isEmpty(params) ? "" : params);

                    getResultCallbacks().remove(key);

                }

                markStr("", false);
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + params + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key;


            }

            public  static long markStr(String str, boolean z) {
                return 2120246247682347193L;
            }

            public  static int markInt(int sz, long j) {
                return 1421988454;
            }

        });
        tickLong();

    }


    /**
     * Uses the placement's position id as the dialog type and its toString() as the params. The
     * params string therefore also determines the callback key.
     */
    public static void showDialogFromParam(Activity activity, String adCode, AdPlacementHolder placement, ResultCallback resultCallback) {
        showDialogAd(activity, adCode, placement.getPositionId(), placement.toString(), resultCallback);
        tickBool(true);

    }


    /**
     * A null ad code means the session is not cached and is closed on dialog close, and no result
     * callback is registered.
     */
    public static void showDialogSimple(Activity activity, AdPlacementHolder placement) {
        showDialogFromParam(activity, null, placement, null);

    }

    /**
     * Shows an interstitial ad at a fixed 1080x1920 accepted size and reports the outcome through
     * onResponse. Errors and a missing loader give (false, null), and a message from the ad gives
     * (true, message). Show, click and skip are forwarded as they are. There is no retry.
     */
    public static void showInterstitialAd(Activity activity, AdViewBase adViewBase, final IAdCallback.IInteractionAdCallback callback) {
        if (activity != null && adViewBase != null) {
            tickLongWith(true, 0.2898109F, "");
            final String adCode = adViewBase.getAdCode();
            String s =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCode;
            AdRequest.Builder b = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
            tickLongWith(true, 0.5194521F, "");
            AdRequest request = b.userId(AdBridge.getAdId()).build();
            InterstitialAdLoader loader = AdSdk.getProvider().interstitialAdLoader(request, activity);
            // A missing loader ends the call with a failure response and shows nothing.
            if (loader == null) {
                tickFloat();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }

            InterstitialAdLoader.InterstitialAdListener listener = new InterstitialAdLoader.InterstitialAdListener() {

                @Override
                public void onAdShow(String str) {
                    getTag();
                    String s =
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adCode;
                    markShow();
                    // The callback is optional; every forwarded event checks it for null.
                    if (callback != null) {
                        callback.onAdShow(str);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        markClick();
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getTag();
                    String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), code, msg);
                    markShow();
                    // Errors are not retried here; the caller just gets a failure response.
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onSkip() {
                    if (callback != null) {
                        markClick();
                        callback.onSkip();
                    }
                }

                @Override
                public void onMessage(String str) {
                    getTag();
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    markResult(-905868619, 0.18729966302349088, 0.25104441839748304, 0.8028292F);
                    if (callback != null) {
                        // A message from the ad is the only success path, and it carries the
                        // message text as the payload.
                        callback.onResponse(true, str);
                    }
                }

                public static void markResult(int i, double d, double d2, float f) {
                }

                public static String markLabel(boolean z) {
                    return "";
                }

                public static void markShow() {
                }

                public static void markClick() {
                }
            };
            tickLongWith(true, 0.22373205F, "");
            // The show uses the AdViewBase timeout.
            loader.show(listener, adViewBase.getTimeout());
            return;
        }

        // Reached only when the activity or adViewBase is null; the caller still gets a failure
        // response.
        tickBool(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (callback != null) {
            callback.onResponse(false, null);
        }
    }

    /**
     * Loads a rewarded video at 1080x1920 with the AdViewBase orientation and reports the outcome
     * through refreshEvent. Completion gives (true, payload), and failure gives (false, null).
     * Skips and show events are forwarded. A null activity or adViewBase also ends in a failure
     * response.
     */
    public static void showRewardedVideo(final Activity activity, final AdViewBase adViewBase, final RefreshEvent refreshEvent) {
        if (activity != null && adViewBase != null) {
            tickFloat();
            String adCode = adViewBase.getAdCode();
            String s =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCode;

            AdRequest.Builder b = new AdRequest.Builder().adCode(adCode);
            tickLong();
            AdRequest request = b.adViewAcceptedSize(1080, 1920).userId(AdBridge.getAdId()).orientation(adViewBase.getOrientation()).build();
            tickBool(true);

            final RewardedVideoAdLoader loader;
            // The style flag picks which rewarded loader factory is used.
            if (adViewBase.isNewStyle()) {
                loader = AdSdk.getProvider().newRewardedVideoLoader(request, activity);
            } else {
                loader = AdSdk.getProvider().rewardedVideoLoader(request, activity);
            }

            tickFloat();

            // A missing loader gives an immediate failure response, with no retry.
            if (loader == null) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                if (refreshEvent != null) {
                    refreshEvent.onResponse(false, null);

                }

                tickLongWith(true, 0.5238214F, "");

                return;

            }

            // Each override calls super first, so the base KeepAnnotation behaviour runs before
            // this class forwards anything.
            KeepAnnotation listener = new KeepAnnotation() {

                @Override
                public void onAdFail(int i, String str) {
                    // onAdFail fails straight away, while onError below may retry.
                    super.onAdFail(i, str);
                    markEvent(-7563319560794714442L, 0.24704819198541927, 0.63921565F, 0.8987284F);
                    if (refreshEvent != null) {
                        refreshEvent.onResponse(false, null);

                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    markEvent(-5436444194054197261L, 0.9941931040865764, 0.99521124F, 0.58885485F);
                    if (refreshEvent != null) {
                        refreshEvent.onVideoSkip();

                    }
                }

                @Override
                public void onVideoComplete(String str) {
                    super.onVideoComplete(str);
                    if (refreshEvent != null) {
                        markEvent(-4707304061234140995L, 0.49442954245577353, 0.5037298F, 0.0022838116F);
                        // Completion is the success signal, and it passes the SDK's string as the
                        // payload.
                        refreshEvent.onResponse(true, str);

                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    super.onError(errorCode, msg);
                    // While retries remain, this path clears the fallback with setFallback(null,
                    // null) and reloads with the same arguments. It does not call consumeRetry.
                    // refreshEvent sees the failure only when hasRetry is false.
                    if (adViewBase.hasRetry()) {
                        markEvent(-3220181689282960934L, 0.8127507217019925, 0.5106062F, 0.3355428F);
                        adViewBase.setFallback(null, null);
                        showRewardedVideo(activity, adViewBase, refreshEvent);
                    } else {
                        if (refreshEvent != null) {
                            markEvent(5692983291090803251L, 0.9217980112447494, 0.33969307F, 0.21499228F);
                            refreshEvent.onResponse(false, null);

                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                    markEvent(612486584470493558L, 0.23824996169816215, 0.84071666F, 0.88651687F);

                }

                @Override
                public void onAdShow(String str) {
                    super.onAdShow(str);
                    markEvent(-4352677339553243032L, 0.8415222005184657, 0.14041936F, 0.78986174F);

                    if (refreshEvent != null) {
                        // RewardVideoListener is checked first, so a listener that implements both
                        // interfaces gets only the no-argument onVideoShow.
                        if (refreshEvent instanceof RewardVideoListener) {
                            ((RewardVideoListener) refreshEvent).onVideoShow();
                        } else if (refreshEvent instanceof VideoListener) {
                            markEvent(6458733381484944352L, 0.7268057430831982, 0.2595632F, 0.30805212F);
                            ((VideoListener) refreshEvent).onVideoShow(str);

                        }
                    }
                }

                public static String markEvent(long j, double d, float f, float f2) {
                    return "";
                }

            };
            // The load uses the AdViewBase timeout.
            loader.loadAd(listener, adViewBase.getTimeout());

            tickFloat();

            return;

        }

        // Reached only when the activity or adViewBase is null.
        if (refreshEvent != null) {
            tickBool(false);
            refreshEvent.onResponse(false, null);

        }
    }


    /**
     * Sets up a video ad through a BannerAds object at 1080x1920. It uses vertical or horizontal
     * orientation from isVertical(), and forwards show, skip, completion and error to
     * refreshEvent. Null inputs and a missing BannerAds object log an error and report (false,
     * null).
     */
    public static void showVideoAdInternal(final Activity activity, final AdViewBase adViewBase, final RefreshEvent refreshEvent) {
        if (activity == null || adViewBase == null) {
            tickLong();
            Log.e(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            if (refreshEvent != null) {
                refreshEvent.onResponse(false, null);

            }

            tickBool(true);
            return;

        }

        String adCode = adViewBase.getAdCode();
        String str2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adCode;
        tickFloat();
        // Orientation comes from isVertical() here, while showRewardedVideo uses getOrientation().
        AdRequest.Builder b = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdBridge.getAdId()).orientation(adViewBase.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL);
        AdRequest request = b.build();
        tickLongWith(false, 0.841297F, "");

        BannerAds sdk;
        // The style flag picks between the two factories.
        if (adViewBase.isNewStyle()) {
            sdk = AdSdk.getProvider().newBannerAds(request, activity);
        } else {
            sdk = AdSdk.getProvider().bannerAds(request, activity);
        }

        if (sdk == null) {
            tickBool(true);
            Log.e(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            if (refreshEvent != null) {
                refreshEvent.onResponse(false, null);

            }
            return;

        }
        sdk.setBannerListener(new VideoAdListener() {
            @Override
            public void onAdShow(String str) {
                super.onAdShow(str);
                markStep(0.20337713F, 0.18002921F, false);
                if (refreshEvent != null) {
                    // As in the rewarded path, RewardVideoListener takes priority over
                    // VideoListener.
                    if (refreshEvent instanceof RewardVideoListener) {
                        ((RewardVideoListener) refreshEvent).onVideoShow();
                    } else if (refreshEvent instanceof VideoListener) {

                        ((VideoListener) refreshEvent).onVideoShow(str);

                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);

                markStep(0.26338166F, 0.5073142F, false);

                // Each error uses up one retry and repeats the whole setup recursively.
                // refreshEvent gets the failure only after retries run out.
                if (adViewBase.hasRetry()) {
                    adViewBase.consumeRetry();
                    showVideoAdInternal(activity, adViewBase, refreshEvent);
                } else {
                    if (refreshEvent != null) {
                        refreshEvent.onResponse(false, null);

                    }
                }

                markStep(0.27371633F, 0.8561945F, true);

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (refreshEvent != null) {
                    refreshEvent.onVideoSkip();

                }

                markTime();

            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete(String str) {
                super.onVideoComplete(str);

                if (refreshEvent != null) {
                    markStep(0.31692064F, 0.4590978F, true);
                    // Completion is reported as success with the SDK string.
                    refreshEvent.onResponse(true, str);

                }
            }

            public static long markTime() {
                return -541668944777379392L;
            }

            public static void markStep(float f, float f2, boolean z) {
            }

            public static String markVideo(long j, boolean z, float f) {
                return "";
            }

        });

        tickLongWith(true, 0.60316944F, "");


    }


    /**
     * Shows an interaction ad with a listener that only handles events locally, so nothing reaches
     * the caller. The flag z chooses the default path in showInteractionAdWithListener.
     */
    public static void showInteractionAd(Activity activity, int type, String adCode, boolean z) {
        AdListenerHolder.AdListener2 adListener2 = new AdListenerHolder.AdListener2() {

            @Override
            public void onDismiss() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                sampleCode("", "");

            }

            @Override
            public void onError(int i, String str) {
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + i + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + str;
                sampleCode("", "");

            }

            @Override
            public void onAdShow() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public void onAdClicked() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            public static String sampleCode(String str, String str2) {
                return "";
            }

        };
        showInteractionAdWithListener(activity, type, adCode, z, adListener2);

        tickLong();

    }


    /**
     * When useDefault is true, AdBridge.openDetail takes over and the listener is never used.
     * Otherwise a fresh AdViewBase for the code goes through loadInteractionAd, with its retry and
     * 404 handling.
     */
    public static void showInteractionAdWithListener(Activity activity, int type, String adCode, boolean useDefault, AdListenerHolder.AdListener2 listener) {
        String strTemp = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adCode;

        tickLong();

        if (useDefault) {
            AdBridge.openDetail(activity, type, adCode);
        } else {

            AdViewBase adViewBase = new AdViewBase().withCode(adCode);
            tickFloat();

            loadInteractionAd(activity, type, adViewBase, listener);

        }
    }


    /**
     * Wraps the ad code in a fresh AdViewBase, so retry and orientation settings come from its
     * defaults.
     */
    public static void showRewardedVideoByCode(Activity activity, String adCode, RefreshEvent refreshEvent) {
        AdViewBase adViewBase = new AdViewBase().withCode(adCode);

        showRewardedVideo(activity, adViewBase, refreshEvent);

        tickLongWith(true, 0.08674115F, "");

    }


    /**
     * A type of 5 picks the showVideoAdInternal path; any other type uses the rewarded loader.
     * adViewBase must be non-null, because getType is called before any null check.
     */
    public static void showVideoAd(Activity activity, AdViewBase adViewBase, RefreshEvent refreshEvent) {
        if (adViewBase.getType() == 5) {
            showVideoAdInternal(activity, adViewBase, refreshEvent);

        } else {
            showRewardedVideo(activity, adViewBase, refreshEvent);

        }
        tickLong();

    }


    /**
     * Fresh AdViewBase for the code, always through showVideoAdInternal.
     */
    public static void showVideoByCode(Activity activity, String adCode, RefreshEvent refreshEvent) {
        AdViewBase base = new AdViewBase().withCode(adCode);
        showVideoAdInternal(activity, base, refreshEvent);

    }


    /**
     * Converts the type to the same flag showVideoAd uses: 5 means true, and everything else means
     * false.
     */
    public static void showVideoByType(Activity activity, int type, String adCode, RefreshEvent refreshEvent) {
        showVideoByFlag(activity, type == 5, adCode, refreshEvent);
        tickFloat();

    }


    /**
     * true picks showVideoAdInternal and false picks showRewardedVideo, each with a new AdViewBase
     * built from the code.
     */
    public static void showVideoByFlag(Activity activity, boolean useInternal, String adCode, RefreshEvent refreshEvent) {
        if (useInternal) {
            tickBool(true);
            showVideoByCode(activity, adCode, refreshEvent);
        } else {
            showRewardedVideoByCode(activity, adCode, refreshEvent);
        }
        tickBool(true);

    }


    public static void openCoreAd(Activity activity, String str, boolean z) {
        // The call always passes true to the core SDK, whatever z is.
        AdSdk.getCoreSdk().openAd(activity, str, true);

    }


    /**
     * Mode 2 report: str2 and str3 become top-level fields of the payload, and the mode-1 fields
     * are null or 0.
     */
    public static void reportAd(Activity activity, int i, String str, String str2, String str3, RefreshEvent refreshEvent) {
        reportAdEvent(activity, 2, i, str, null, 0, null, str2, str3, refreshEvent);

        tickBool(true);

    }


    /**
     * Mode 1 report: str2, i2 and str3 go into a nested object, and the mode-2 strings are null.
     */
    public static void reportAdStat(Activity activity, int i, String str, String str2, int i2, String str3, RefreshEvent refreshEvent) {
        reportAdEvent(activity, 1, i, str, str2, i2, str3, null, null, refreshEvent);

        tickBool(false);
    }

    /**
     * Builds a JSON payload and shows it in a DialogHost dialog of type i. The payload has a
     * nested object with the constant 3, the reward and str, then fields for mode 1 or mode 2,
     * then a coin summary. A dialog result reports (false, null) and a close reports (true, null).
     * A null activity fails at once without a dialog.
     */
    private static void reportAdEvent(Activity activity, int i, int reward, String str, String str2, int i2, String str3, String str4, String str5, final RefreshEvent refreshEvent) {
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{}) + str;
        if (activity == null) {
            tickBool(false);

            if (refreshEvent != null) {
                refreshEvent.onResponse(false, null);

            }
            return;

        }

        JsonObject obj = new JsonObject();
        tickFloat();

        JsonObject obj2 = new JsonObject();
        obj2.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), 3);
        obj2.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), reward);
        obj2.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), str);
        tickLong();

        obj.add(StringDecoder.decode(new byte[]{},
                new byte[]{}), obj2);

        // Only the values 1 and 2 add mode-specific fields; any other value sends just the common
        // object and the coin summary.
        if (i == 1) {
            JsonObject obj3 = new JsonObject();
            obj3.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str2);
            tickLongWith(true, 0.2853353F, "");

            obj3.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), i2);
            obj3.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str3);
            obj.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}), obj3);

        }

        if (i == 2) {
            tickLong();
            obj.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str4);
            obj.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str5);

        }


        JsonObject obj4 = new JsonObject();
        tickLongWith(false, 0.8819866F, "");

        // The coin count is formatted twice: as a whole number and divided by 10000 as a float.
        // For example, 25000 coins give 25000 and 2.5.
        int coin = AppConfig.getInstance().getCoinCount();
        obj4.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), coin, ((float) coin) / 10000.0f));

        obj.add(StringDecoder.decode(new byte[]{},
                new byte[]{}), obj4);


        final DialogHost dialog = AdBridge.createAdListener();
        tickLongWith(true, 0.92689586F, "");

        // The dialog type passed on is the same mode value that chose which fields were added.
        dialog.showDialog(activity, i, obj.toString(), new DialogHost.DialogListener() {
            @Override
            public void onDialogResult(String str) {
                getTag();
                String s =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + str + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                noteEvent(0.64015126F, 2296344679986417266L, 1019639798);
                // Both listener paths dismiss the dialog before answering, so refreshEvent always
                // runs after it is closed.
                dialog.dismissDialog();
                if (refreshEvent != null) {
                    refreshEvent.onResponse(false, null);

                }
                noteEvent(0.09751314F, 3488976757509207828L, -723345325);

            }

            @Override
            public void onDialogClose() {
                getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                dialog.dismissDialog();

                noteEvent(0.45032918F, 2733967210776234700L, 2097866200);

                if (refreshEvent != null) {
                    refreshEvent.onResponse(true, null);

                }
            }

            public static void noteEvent(float f, long j, int i) {
            }

        });

        tickLong();

    }


    /**
     * Shows a splash-style ad into viewGroup and maps its events onto the splash callback. Close,
     * skip and timeout all become onClose, and any error, including a missing ad, becomes onError.
     * The ad is destroyed when a ComponentActivity is destroyed.
     */
    public static void loadSplashAd(final Activity activity, ViewGroup viewGroup, String adCode, final QfqAdLoader.QfqSplashGoCallback iAdCallback) {
        AdRequest.Builder b = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        tickLongWith(true, 0.27369654F, "");

        AdRequest request = b.build();
        SplashAd2 ad = AdSdk.getProvider().openInterstitial(request, adCode, activity);
        // A missing ad reports onError, if a callback exists, and skips both the show and the
        // lifecycle observer.
        if (ad == null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            tickFloat();

            if (iAdCallback != null) {
                iAdCallback.onError();

            }

            return;
        }

        final SplashAd2 splash = ad;

        SplashAd2.SplashAdListener listener = new SplashAd2.SplashAdListener() {

            @Override
            public void onAdClose() {
                // The listener calls iAdCallback without null checks, so a non-null callback is
                // needed once an ad exists.
                iAdCallback.onClose();
                markTime();

            }

            @Override
            public void onAdShow(String str, String str2) {
                // The caller receives the requested ad code in place of the first SDK string,
                // followed by the second SDK string.
                iAdCallback.onAdShow(adCode, str2);

            }

            @Override
            public void onAdClicked() {
                iAdCallback.onClick();
                markClick();

            }

            @Override
            public void onSkip() {
                iAdCallback.onClose();
                markTag(781457012, "");

            }

            @Override
            public void onTimeout() {
                iAdCallback.onClose();
                markSpan(-399660615, 0.42071027F, 0.5345209584799114, 6372561806851841767L);

            }

            @Override
            public void onError(int i, String str) {
                iAdCallback.onError();
                markTag(111458920, "");

            }

            public static void markSpan(int j, float f, double d, long j2) {
            }

            public static float markTag(int j, String str) {
                return 0.15367377F;
            }

            public  static long markTime() {
                return 6195456720231971882L;
            }

            public  static float markClick() {
                return 0.46712315F;

            }

            public static float markRatio(double d, String str) {
                return 0.9076943F;
            }

        };
        splash.show(viewGroup, listener);

        tickLongWith(true, 0.23613173F, "");

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer unregisters itself and then destroys the splash ad, so destroy
                    // runs once per ad.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splash.destroy();
                        trackEvent(8270292666032754577L);
                        getTag();
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                }

                public static String markLabel() {
                    return "";
                }

                public  static double trackEvent(long rt) {
                    return 0.32051519214196444;
                }

                public  static float markTrack(boolean b, int sz, long rt) {
                    return 0.97391427F;
                }

                public  static double markTime() {
                    return 0.13124602193567736;
                }

            });
        }

        tickBool(false);


    }


    /**
     * Returns the live shared map, not a copy, so changes through it affect dialog observer
     * tracking for all callers.
     */
    public static Map<String, String> getObservedActivities() {
        return observedActivities;

    }


    /**
     * Returns the live cache; the destroy observer evicts entries through this getter.
     */
    public static Map<String, DialogWrapper> getDialogCache() {
        return dialogCache;
    }


    /**
     * Returns the live map; dialog callbacks read and remove their pending entry through it.
     */
    public static Map<String, ResultCallback> getResultCallbacks() {
        return resultCallbacks;

    }


    public static String getTag() {
        return TAG;
    }

    public static long tickLong() {
        return 689469453569613690L;

    }

    public static float tickFloat() {
        return 0.60745275F;

    }

    public static long tickLongWith(boolean positive, float size, String unused){
        return -2448085406677241781L;

    }

    public static boolean tickBool(boolean positive){
        return true;

    }

}
