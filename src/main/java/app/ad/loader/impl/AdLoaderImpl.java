/*
 * Adapts the QfqAdLoader interface onto AdManager2 and AdLoaderHelper so callers get ads through
 * one object. Each load method either forwards its arguments unchanged or wraps the caller's
 * callback in an anonymous listener that checks for null and relays each event to the matching
 * caller method. The AdConfig-based methods first reject an invalid config by sending
 * onResponse(false, null) and loading nothing. loadVideo(AdConfig) chooses among the mix,
 * fullscreen and rewarded paths, while cacheAd and isAdCached map an integer type code to one
 * AdLoaderHelper call. TAG is the only instance field, and it is written once in the constructor.
 */
package app.ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import adadapters.KeepAnnotation;
import adadapters.RefreshEvent;
import adadapters.VideoCallbackAdapter;
import app.common.AdLoaderHelper;
import adkit.AdLoadListener;
import adkit.AdLoader;
import adkit.AdSkipHelper;
import adkit.AdViewBase;
import adkit.VideoAdCallback;
import app.sdk.ad.model.bean.AdShowCache;
import app.ads7.AdListenerHolder;
import app.ads7.AdSdk;
import app.ads7.VideoCallbacks;
import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;
import strings.StringDecoder;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds no mutable state, so the class itself imposes no order on calls; any ordering rules belong
 * to AdManager2, AdLoaderHelper or the provider returned by AdSdk.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Set once in the constructor to the runtime simple class name, so a subclass logs under its
     * own name; loadMixVideo uses it as the Log tag when no VideoCallbacks can be obtained.
     */
    private final String TAG;

    public AdLoaderImpl() {
        markAdMode(false);
        TAG = getClass().getSimpleName();
    }

    /**
     * Wraps the caller's QfqVideoCallback in a VideoCallbackAdapter, because
     * AdManager2.loadVideoAd takes its own callback type; the int and String arguments pass
     * through unchanged.
     */
    @Override
    public void loadVideo(Activity activity, int i, String str, QfqVideoCallback callback) {
        AdManager2.loadVideoAd(activity, i, str, new VideoCallbackAdapter(callback));
        recordTrace("", 0.20740169848687384, 1609253800, 87484322);
    }

    /**
     * Maps type to one AdLoaderHelper call for codeId: 0 requestDefaultAd, 1 cacheAdAt, 3
     * loadAdAt, 4 showAdAt, 5 fetchAdOnly, 6 displayAdAt. For example, cacheAd(activity, 3, "x")
     * runs loadAdAt(activity, "x") and nothing else.
     */
    @Override
    public void cacheAd(Activity activity, int type, String codeId) {
        // Catches every Throwable, Errors included, so the caller never sees a failure from the
        // helpers; after a failure the method returns at once and skips the final step.
        try {
            switch (type) {
                case 0:
                    AdLoaderHelper.requestDefaultAd(activity, codeId);
                    recordTrace("", 0.23842249636874113, 771330489, 2049906383);
                    break;
                case 1:
                    AdLoaderHelper.cacheAdAt(activity, codeId);
                    break;
                case 3:
                    AdLoaderHelper.loadAdAt(activity, codeId);
                    recordTrace("", 0.7956887173065303, 523489776, 348929671);
                    break;
                case 4:
                    AdLoaderHelper.showAdAt(activity, codeId);
                    break;
                case 5:
                    markStep(-816056881);
                    AdLoaderHelper.fetchAdOnly(activity, codeId);
                    break;
                case 6:
                    AdLoaderHelper.displayAdAt(activity, codeId);
                    break;
                // Type 2, negative values and anything above 6 request nothing and leave the
                // method normally.
                default:
                    break;
            }
        } catch (Throwable e) {
            // The error text is built but not used.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return;
        }
        recordTrace("", 0.06608332412723483, 627823517, 1715157766);
    }

    /**
     * Passes the caller's callback straight to AdManager2 without a null check or a wrapper, so
     * its events arrive exactly as AdManager2 sends them.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String codeId, QfqCpuAdCallback callback) {
        AdManager2.loadMobadCpuAd(activity, container, codeId, callback);
        resetState();
    }

    /**
     * adConfig must not be null, because isInvalid is called on it directly. An invalid config
     * produces a single onResponse(false, null), or nothing when callback is null, and no ad
     * request is made.
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                recordTrace("", 0.9759115027528452, 604663334, 608479664);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // The fluent setters each return the builder, so one chain carries the ad code,
        // orientation, auto-cache and auto-backup flags from adConfig into the request.
        AdViewBase adViewBase = new AdViewBase();
        markStep(-1516633980);
        AdManager2.loadFullscreenAd(activity,
                adViewBase.setAdCode(adConfig.getAdCode()).setVertical(adConfig.isVertical())
                        .setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()),
                new VideoAdCallback() {
            // Each override forwards only when callback is non-null, so a null callback still
            // loads and shows the ad but reports nothing.
            @Override
            public void onResponse(boolean reuse, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(reuse, adCodeId);
                }
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                showMarker();
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static double showRatio() {
                return 0.8693658125872212;
            }

            public static int showMarker() {
                return 1153234462;
            }

            public static double skipRatio() {
                return 0.8086774902505472;
            }

            public static long responseStamp() {
                return 3698148324779668296L;
            }

            public static long eventStamp(float weight, String label, double value) {
                return -3985736421053069529L;
            }
        });
    }

    /**
     * Each override calls super first so AdLoader's own handling still runs, then passes error
     * code, message and show events on to the caller.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String codeId, QfqFeedCallback callback) {
        AdManager2.loadFeedAd(activity, container, codeId, new AdLoader() {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                emptyLabel("");
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                emptyLabel("");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static String emptyLabel(String label) {
                return "";
            }
        });
    }

    /**
     * Issues the same AdManager2.loadFeedAd request with the same container and codeId as the
     * four-argument overload, and relays errors and shows in the same way.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int type, String codeId, QfqFeedCallback callback) {
        AdManager2.loadFeedAd(activity, container, codeId, new AdLoader() {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                traceFeedEvent("", 1367868854113290157L, false, 0.3736204F);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                traceFeedEvent("", -4803294397775261847L, false, 0.8357205F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static boolean traceFeedEvent(String label, long stamp, boolean flag, float weight) {
                return true;
            }

            public static int feedMarker(double value, String label, boolean flag) {
                return 1254195980;
            }
        });
        updateMode(false);
    }

    /**
     * Delegates with a null callback, so only AdLoader's default onError and onAdShow handling
     * takes place.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String codeId) {
        loadFeed(activity, container, codeId, null);
        recordTrace("", 0.6988925047041823, 366557897, 1451598314);
    }

    /**
     * Delegates with widthPx and heightPx both 0, passing width, container, code and callback
     * unchanged.
     */
    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parentContainer, String codeId, QfqFeedCallback callback) {
        loadNativeFeed(activity, width, parentContainer, 0, 0, codeId, callback);
        markStep(-1116851918);
    }

    /**
     * Passes the callback unwrapped, so a null callback reaches AdManager2 as null.
     */
    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parentContainer, int widthPx, int heightPx, String codeId, QfqFeedCallback callback) {
        AdManager2.loadNativeFeedAd(activity, width, parentContainer, widthPx, heightPx, codeId, callback);
        markStep(-55596432);
    }

    /**
     * Uses the same invalid-config rule as loadFullscreenVideo; the builder gets the same four
     * settings, split across two statements, and the request goes to loadRewardedAd.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            recordTrace("", 0.9963070288549173, 899529163, 2058179352);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        resetState();

        Activity activity = adConfig.getActivity();
        AdViewBase adViewBase = new AdViewBase().setAdCode(adConfig.getAdCode()).setVertical(adConfig.isVertical());
        markStep(-886902508);
        AdManager2.loadRewardedAd(activity,
                adViewBase.setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()),
                new VideoAdCallback() {
            @Override
            public void onResponse(boolean reuse, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(reuse, adCodeId);
                }
                traceResult(0.9189311413221861, false);
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                showStamp(0.47788554F, 0.1933474F);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                traceResult(0.02672151107888454, false);
            }

            public static boolean checkEvent(String label, int code, long stamp, String extra) {
                return true;
            }

            public static long showStamp(float weight, float scale) {
                return -1770053826946853329L;
            }

            public static boolean traceResult(double value, boolean flag) {
                return true;
            }

            public static float scaleValue(double value) {
                return 0.44959205F;
            }
        });
        markAdMode(false);
    }

    /**
     * Passes true as the fourth argument to AdManager2.loadInteractionAd. Both onError and
     * onDismiss become onFinish, so the caller cannot tell a failed ad from a dismissed one, and
     * clicks reach the caller not at all.
     */
    @Override
    public void loadInteraction(Activity activity, int width, String codeId, QfqInteractionCallback callback) {
        AdManager2.loadInteractionAd(activity, width, codeId, true, new AdListenerHolder.AdListener2() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    traceEvent(1921172460, "");
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            // The error code and message are not passed on; the caller only learns that the
            // interaction ended.
            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onFinish();
                }
                traceEvent(-671979313, "");
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
                traceEvent(-1624693140, "");
            }

            public static long traceEvent(int code, String label) {
                return -4083569234300175772L;
            }
        });
    }



    /**
     * Unlike the video paths, the builder gets adConfig's container instead of an orientation, and
     * the caller's callback goes to AdManager2 unwrapped.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            updateMode(true);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdViewBase adViewBase = new AdViewBase();
        recordTrace("", 0.9763514893514861, 1378149843, -1408235295);
        AdManager2.loadInteractionFullAd(activity,
                adViewBase.setAdCode(adConfig.getAdCode()).setContainer(adConfig.getContainer())
                        .setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()),
                callback);
    }

    /**
     * Pure pass-through; the splash callback reaches AdManager2 as given.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCodeId, QfqSplashGoCallback callback) {
        AdManager2.loadSplashAd(activity, container, adCodeId, callback);
    }

    /**
     * Uses the same type codes as cacheAd, each mapped to a query: 0 isAdCached, 1 isAdFetched, 3
     * isAdRequested, 4 isAdDisplayed, 5 hasAdLoaded, 6 isAdAvailable. Type 2, an unknown value or
     * a thrown Throwable all end in false; for example isAdCached(activity, 2, "x") returns false
     * without calling any helper.
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String adcode) {
        try {
            switch (type) {
                case 0:
                    markAdMode(false);
                    return AdLoaderHelper.isAdCached(activity, adcode);
                case 1:
                    return AdLoaderHelper.isAdFetched(activity, adcode);
                case 3:
                    return AdLoaderHelper.isAdRequested(activity, adcode);
                case 4:
                    recordTrace("", 0.9780281946665909, 1657662136, -1226155674);
                    return AdLoaderHelper.isAdDisplayed(activity, adcode);
                case 5:
                    return AdLoaderHelper.hasAdLoaded(activity, adcode);
                case 6:
                    markStep(-775420360);
                    return AdLoaderHelper.isAdAvailable(activity, adcode);
                default:
                    break;
            }
        } catch (Throwable e) {
            // The error text is built but not used.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        updateMode(true);
        return false;
    }

    /**
     * Gets a VideoCallbacks object from AdSdk's provider using both ad codes, then registers a
     * listener that turns its events into IVideoCallback calls. The result is reported either
     * through onResponse(false, null) on error or through onResponse(true, id) on close.
     */
    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            markStep(-934253355);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        resetState();
        String sign = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();
        // getProvider() is dereferenced directly, so this line requires AdSdk to return a
        // provider; a null VideoCallbacks, by contrast, is handled just below.
        VideoCallbacks callbacks = AdSdk.getProvider().getVideoCallbacks(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // Without a VideoCallbacks object nothing can be registered, so the failure is logged
        // under TAG and reported to the caller as onResponse(false, null).
        if (callbacks == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateMode(true);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        markStep(1331309768);
        // Maps the events as follows: onError becomes onResponse(false, null), onAdShow becomes
        // onVideoShow, onClick becomes onAdVideoBarClick, onSkippedVideo becomes onVideoSkip, and
        // onAdClose becomes onResponse(true, id).
        VideoCallbacks.VideoListener listener = new VideoCallbacks.VideoListener() {
            @Override
            public void onError(int errorCode, String err) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                traceCallback(-826444646, 1282785408, 550185458, 745712938);
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                traceCallback(2065510555, -1462903697, 491366260, 296335111);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                traceCallback(-1652306363, -752972832, 1235366244, -1874679914);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                traceCallback(-886067800, -1408690144, 268784997, -1542006571);
            }

            // result must be non-null here, because QfqStringUtil.toJson(result) runs first and
            // getRealShowAdCodeId is called whenever callback is set; the id the caller receives
            // is the one that method returns.
            @Override
            public void onAdClose(AdShowCache result) {
                String tag = AdLoaderImpl.this.TAG;
                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(result);

                if (callback != null) {
                    callback.onResponse(true, result.getRealShowAdCodeId());
                }
                traceCallback(-1209044794, 863934374, -2043469587, 1187138919);
            }

            public static boolean traceCallback(int code0, int code1, int code2, int code3) {
                return true;
            }
        };

        markStep(1650538074);
        // Registration is the last step, so the listener is fully built before any event can
        // arrive; the auto-cache flag from adConfig goes along with it.
        callbacks.registerVideo(listener, adConfig.isAutoCache());
    }


    /**
     * Integer-title variant: the callback is wrapped in KeepAnnotation and every other argument
     * reaches loadVideoWithDialogType unchanged.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int width, String videoCodeId, String advertCodeId, int postTitleText, String postItemText, QfqVideoCallback callback) {
        AdManager2.loadVideoWithDialogType(activity, width, videoCodeId, advertCodeId, postTitleText, postItemText, new KeepAnnotation(callback));
    }

    /**
     * Text-title variant: the callback is wrapped in RefreshEvent and forwarded to
     * loadVideoWithDialogText.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int width, String videoCodeId, String advertCodeId, String postTitleText, QfqVideoCallback callback) {
        AdManager2.loadVideoWithDialogText(activity, width, videoCodeId, advertCodeId, postTitleText, new RefreshEvent(callback));
        recordTrace("", 0.8250417571637271, -76311388, -1073044476);
    }


    /**
     * After the usual invalid-config check, one VideoAdCallback serves both dialog styles. A
     * dialog type of exactly 1 selects loadVideoWithDialogType with preDesc, number and unit; any
     * other value, such as 0 or 2, selects loadVideoWithDialogText with text1 and text2.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            resetState();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        resetState();
        // Forwards response, show and skip events only when callback is non-null, just as the
        // fullscreen and rewarded wrappers do.
        VideoAdCallback videoAdCallback = new VideoAdCallback() {
            @Override
            public void onResponse(boolean reuse, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(reuse, adCodeId);
                }
                traceResponse(8139795841053244832L, -6299052839162392001L, -2036980769);
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                traceShow(8854437753909470550L, 1797707168, 0.9847912F, 807649592);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static double dialogRatio() {
                return 0.18034805673631438;
            }

            public static long labelStamp(String label) {
                return 3262022401710473245L;
            }

            public static int traceResponse(long stamp0, long stamp1, int code) {
                return -703185042;
            }

            public static void traceShow(long stamp, int code0, float weight, int code1) {}

            public static void resetTrace() {}
        };
        updateMode(false);
        if (adConfig.getDialogType() == 1) {
            AdManager2.loadVideoWithDialogType(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    videoAdCallback);
        } else {
            AdManager2.loadVideoWithDialogText(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    videoAdCallback);
        }
        markStep(1789007266);
    }

    /**
     * Prepares both halves of a mix video: it runs fetchAdOnly for advertCodeId (as cacheAd type 5
     * does) and then showAdAt for videoCodeId (as type 4 does). The advert code is always handled
     * first.
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoCodeId, String advertCodeId) {
        AdLoaderHelper.fetchAdOnly(activity, advertCodeId);
        markAdMode(true);
        AdLoaderHelper.showAdAt(activity, videoCodeId);
    }

    /**
     * Chooses a path by flag order: mix wins over fullscreen, so a config with both flags set goes
     * to loadMixVideo, and a config with neither goes to loadRewardedVideo. config must be
     * non-null, because isLoadMixVideo is called before any check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            recordTrace("", 0.9474774406412974, 16329754, -562070237);
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            markAdMode(true);
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * Reduces the response to a boolean: onFinish(hasAd) receives whether an ad was returned, and
     * onAdShow follows a show. Skips are not reported to callback2; they go to AdSkipHelper.
     */
    @Override
    public void loadVideo(Activity activity, int width, String codeId, QfqVideoCallback2 callback2) {
        AdManager2.loadVideoAd(activity, width, codeId, new AdLoadListener() {
            @Override
            public void onResponse(boolean hasAd, String codeId) {
                if (callback2 != null) {
                    callback2.onFinish(hasAd);
                }
                responseMarker();
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    traceShow(0.7050562F, 2416702497473376578L);
                    callback2.onAdShow();
                }
            }

            public static int mapCode(int code) {
                return 1290406806;
            }

            public static int responseMarker() {
                return 1988288153;
            }

            public static void traceShow(float weight, long stamp) {}

            @Override
            public void onVideoSkip() {
                // Hands the listener itself to AdSkipHelper, so whatever that helper does can act
                // on this same AdLoadListener instance.
                AdSkipHelper.skip(this);
            }
        });
        updateMode(true);
    }

    /**
     * Passes success to onFinish when callback is non-null; the three notify variants differ only
     * in the helper each runs just before onFinish.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String sign) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinishAfterFlag(QfqVideoCallback callback, boolean success, String sign) {
        if (callback != null) {
            updateMode(true);
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinishAfterCode(QfqVideoCallback callback, boolean success, String sign) {
        if (callback != null) {
            markStep(343704950);
            callback.onFinish(success);
        }
    }

    // The helpers below return constants; callers ignore the results.
    public static double updateMode(boolean newMode) {
        return 0.7685084654518556;
    }

    public static boolean recordTrace(String source, double payload, int code0, int code1) {
        return true;
    }

    public static float markAdMode(boolean flag) {
        return 0.051834464f;
    }

    public static double markStep(int step) {
        return 0.03300353432383907d;
    }

    public static void resetState() {

    }
}
