/*
 * Connects the AdService contract to ad loaders from AdSdk's provider and to static AdManager2
 * calls, turning each SDK listener event into the matching AdCallbacks call. Each entry point
 * takes a RewardPopup that carries the activity, container, ad codes and flags. It first checks
 * whether the activity is gone and, if so, reports failure at once without loading. Most load
 * paths build an AdRequest from popup text, a size and AdBridge's ad id, ask the provider for a
 * loader, and treat a null loader as failure. Several error handlers retry by clearing the popup
 * texts and calling the same method again, while draw ads can be cached in cachedAds and are
 * destroyed through activity lifecycle observers.
 */
package app.adsource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;
import app.sdk.core.splash.ExtraManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdShowCache;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdBridge;

import app.ads2.AdCallbacks;
import app.ads2.Listener;

import app.codec.ByteStringDecoder;

import app.status.InitStatusListener;

import app.common2.ScreenUtils2;

import app.ads7.AdListenerHolder;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.ads7.BannerAds;
import app.ads7.DialogHost;
import app.ads7.AdSdk;
import app.ads7.InterstitialAdLoader;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.VideoCallbacks;

import app.sdk2.AdService;
import app.sdk2.ProbeUtilB;
import app.sdk2.ServiceLocator;

import ads.reward.RewardDialogInfo;
import ads.reward.RewardPopup;

import app.video.RewardVideoAdapter;
import app.video.VideoAdAdapter;

import vch.qqf.common.loader.QfqAdLoader;

public class AdSourceAdapter implements AdService {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name; loadSplash and
     * loadFeed use it to log when the provider returns no loader.
     */
    private final String tag = getClass().getSimpleName();

    // Draw ads reused per popup, keyed by the popup's hash code
    private Map<String, BannerAdProvider> cachedAds = new HashMap<>();

    /**
     * Returns true for a null, finishing or destroyed activity. showRewardAd performs the same
     * three checks inline.
     */
    private boolean isActivityInvalid(Activity a) {
        if (a == null || a.isFinishing() || a.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return ProbeUtilB.typeName(this);
    }

    @Override
    public String getVersion() {
        return ByteStringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void initAd(Context c, String key, AdCallbacks.AdStatusCallback callback) {
        // A tracker is set only when a callback exists; its status and code events are passed
        // through unchanged. Either way the SDK init below still runs, after the tracker is set.
        if (callback != null) {
            ExtraManager.getInstance().setEventTracker(new InitStatusListener() {
                @Override
                public void onStatus(String s, String s1, String s2) {
                    callback.onStatus(s, s1, s2);
                }

                @Override
                public void onCode(int code) {
                    callback.onCode(code);
                }
            });
        }
        ExtraManager.initAd(c, key);
    }

    @Override
    public void loadInterstitial(RewardPopup popup, AdCallbacks.SplashCallback splashCallback) {
        // Failure here is reported as three calls in a fixed order: onError with code 404, then
        // onResponse(false, null), then onResult(false). The null-loader branch and the listener's
        // onError use the same sequence.
        if (popup.isActivityGone()) {
            if (splashCallback != null) {
                splashCallback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
                splashCallback.onResponse(false, null);
                splashCallback.onResult(false);
            }
            return;
        }
        final String adCode = popup.getText1();
        // The interstitial request uses a fixed 1080 by 1920 size and takes its ad code from the
        // popup's first text.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getAdId())
                .build();
        InterstitialAdLoader ad = AdSdk.getProvider().createInterstitial(adRequest, popup.getActivity());
        if (ad == null) {
            if (splashCallback != null) {
                splashCallback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
                splashCallback.onResponse(false, null);
                splashCallback.onResult(false);
            }
            return;
        }
        ad.load(new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow(String appId) {
                if (splashCallback != null) {
                    splashCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashCallback != null) {
                    splashCallback.onAdClicked();
                }
            }

            // A load or show error ends the flow with the same failure triple used by the early
            // returns above.
            @Override
            public void onError(int code, String message) {
                if (splashCallback != null) {
                    splashCallback.onError(code, message);
                    splashCallback.onResponse(false, null);
                    splashCallback.onResult(false);
                }
            }

            @Override
            public void onSkip() {
                if (splashCallback != null) {
                    splashCallback.onSkip();
                }
            }

            // onMessage is the only listener event here that reports success. The message is
            // passed to onResponse, and onResult(true) follows.
            @Override
            public void onMessage(String message) {
                if (splashCallback != null) {
                    splashCallback.onResponse(true, message);
                    splashCallback.onResult(true);
                }
            }

        });
    }

    @Override
    public void loadReward(RewardPopup popup, AdCallbacks.VideoCallback cb) {
        // The routing order matters: isTextOverride wins over isLandscape. When both are false,
        // the rewarded-video path in loadBanner is used. All three targets report through the same
        // VideoCallback.
        if (popup.isTextOverride()) {
            loadFeed(popup, cb);
        } else if (popup.isLandscape()) {
            loadSplash(popup, cb);
        } else {
            loadBanner(popup, cb);
        }
    }

    @Override
    public void loadVideo(RewardPopup wrapper, AdCallbacks.InterstitialCallback callback) {
        // The activity is read before the gone check but is only used after that check passes.
        Activity a = wrapper.getActivity();
        ViewGroup container = wrapper.getContainer();
        if (wrapper.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        String codeId;
        // TextUtils.isEmpty treats both null and "" as empty. In either case the activity's simple
        // class name becomes the ad code.
        if (TextUtils.isEmpty(wrapper.getText1())) {
            codeId = a.getClass().getSimpleName();
        } else {
            codeId = wrapper.getText1();
        }
        // The accepted width is the screen width minus 76dp converted to pixels, and the height is
        // left at 0. For example, if dpToPx returns 228 for this activity, a 1080-pixel-wide
        // screen gives 852.
        int screenWidth = ScreenUtils2.getScreenWidth(a);
        screenWidth -= ScreenUtils2.dpToPx(a, 76f);

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(screenWidth, 0)
                .userId(AdBridge.getAdId())
                .build();

        BannerAdLoader nativeAd;
        // isShowing decides which of the two provider factories creates the loader. Both receive
        // the same request and activity.
        if (wrapper.isShowing()) {
            nativeAd = AdSdk.getProvider().createBannerLoader(adRequest, a);
        } else {
            nativeAd = AdSdk.getProvider().createBannerLoaderLazy(adRequest, a);
        }

        if (nativeAd == null) {
            if (callback != null) {
                callback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        nativeAd.loadBanner(container,
                new BannerAdLoader.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // When the popup shows a close button, a click empties the container
                        // before the click is forwarded, even if there is no callback.
                        if (wrapper.isShowCloseButton()) {
                            container.removeAllViews();
                        }
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // For a touchable popup, an error is never passed on. Instead the texts
                        // are cleared and the whole method runs again, including the gone check,
                        // so retries stop once the activity is gone. Each successful retry
                        // registers its own destroy observer for its own loader.
                        if (wrapper.isTouchable()) {
                            wrapper.clearTexts();
                            AdSourceAdapter.this.loadVideo(wrapper, callback);
                        } else if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                },
                wrapper.isCancelable());

        bindView(wrapper.getContainer());

        // The loader is released on ON_DESTROY only when the activity is a ComponentActivity. The
        // observer removes itself before releasing, so it runs once. Other activity types get no
        // release from this method.
        if (a instanceof ComponentActivity) {
            ((ComponentActivity) a).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        nativeAd.release();
                    }
                }
            });
        }
    }

    @Override
    public void preloadAd(RewardPopup popup, AdCallbacks.InterstitialCallback callback) {
        // Unlike the request-based paths, this one builds no AdRequest. The popup's title and
        // timeout go straight to AdManager2.loadCpuAd, and only show and error events are
        // forwarded.
        ViewGroup container = popup.getContainer();
        if (popup.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        AdManager2.loadCpuAd(popup.getActivity(), container,
                popup.getTitle(), popup.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                }
        );

        bindView(popup.getContainer());
    }

    @Override
    public void loadDraw(RewardPopup popup, AdCallbacks.DrawCallback drawCallback) {
        ViewGroup container = popup.getContainer();
        if (popup.isActivityGone() || container == null) {
            if (drawCallback != null) {
                drawCallback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // The draw request asks for the full screen width with a height of 0 and takes its ad code
        // from the first text.
        AdRequest request = new AdRequest.Builder()
                .adCode(popup.getText1())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(popup.getActivity()), 0)
                .userId(AdBridge.getAdId())
                .build();
        BannerAdProvider ad;
        // Set when a new ad was created and must be released with the activity
        boolean savab;
        // With isAutoDismiss, providers are reused per popup, keyed by the string form of its
        // hashCode. On a repeat call the cached provider is destroyed and then shown again. savab
        // is false then, because the first call already registered the destroy observer.
        if (popup.isAutoDismiss()) {
            String k = String.valueOf(popup.hashCode());
            if (cachedAds.containsKey(k)) {
                ad = cachedAds.get(k);
                ad.destroy();
                savab = false;
            } else {
                // A new provider is cached only when it is non-null. If it is null, the check
                // below returns early before any observer is added.
                ad = AdSdk.getProvider().createBannerView(request, popup.getActivity());
                if (ad != null) {
                    cachedAds.put(k, ad);
                }
                savab = true;
            }
        } else {
            ad = AdSdk.getProvider().createBannerView(request, popup.getActivity());
            savab = true;
        }
        if (ad == null) {
            if (drawCallback != null) {
                drawCallback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        ad.showBanner(popup.getContainer(), new BannerAdProvider.BannerListener() {

            @Override
            public void onAdShow() {
                if (drawCallback != null) {
                    drawCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (drawCallback != null) {
                    drawCallback.onAdClicked();
                }
            }

            // A finished load is reported as onDrawDismiss. If the popup is still flagged as
            // loading, the container is then emptied.
            @Override
            public void onAdLoaded() {
                if (drawCallback != null) {
                    drawCallback.onDrawDismiss();
                }
                if (popup.isLoading()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (drawCallback != null) {
                    drawCallback.onAdClose();
                }
                // Closing always empties the container, whether or not a callback was given.
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String message) {
                if (drawCallback != null) {
                    drawCallback.onError(code, message);
                }
            }
        });
        if (savab) {
            // ad is assigned in several branches, so it is not effectively final and cannot be
            // captured by the anonymous observer; this final copy can.
            BannerAdProvider a = ad;
            if (popup.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) popup.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            if (a != null) {
                                a.destroy();
                            }
                            // Removes the first map entry whose value is this provider, so a later
                            // call for the same popup key creates a fresh provider. Uncached
                            // providers match no entry and leave the map unchanged.
                            cachedAds.values().remove(a);
                        }
                    }
                });
            }
        }
        bindView(popup.getContainer());
    }

    @Override
    public void showDialog(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        // When the activity is gone, the callback gets whatever isAdErrorIgnored returns as its
        // success flag instead of a plain false.
        if (popup.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }
        int dialogType = popup.getDialogType();
        JSONObject params = new JSONObject();
        JSONObject adInfo = new JSONObject();
        try {
            // The ad info object holds the constant 3, the dialog scene and the first text, and it
            // is nested into the parameters under its own key.
            adInfo.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), 3);
            adInfo.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogScene());
            adInfo.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getText1());
            params.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), adInfo);
            // Dialog type 1 adds a nested object with title, content and button text. Type 2 puts
            // image and link directly on the parameters. Any other type carries only the ad info
            // and the coin info.
            if (dialogType == 1) {
                JSONObject content = new JSONObject();
                content.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogTitle());
                content.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogContent());
                content.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogButtonText());
                params.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), content);
            } else if (dialogType == 2) {
                params.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogImage());
                params.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), popup.getDialogLink());
            }
            JSONObject coinInfo = new JSONObject();
            // The coin figure is formatted with both the raw count and the count divided by 10000
            // as a float, so 25000 coins gives 2.5. Locale.ENGLISH keeps the decimal separator the
            // same on every device locale.
            int coins = ServiceLocator.getUser().getCoin();
            coinInfo.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}),
                    String.format(Locale.ENGLISH, ByteStringDecoder.decode(new byte[]{},new byte[]{}),
                            Integer.valueOf(coins), Float.valueOf(coins / 10000.0F)));
            params.put(ByteStringDecoder.decode(new byte[]{},new byte[]{}), coinInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogHost dialogHost = AdBridge.getDialogHost();
        dialogHost.showDialog(popup.getActivity(), dialogType, params.toString(), new DialogHost.DialogListener() {
            @Override
            public void onDialogClose() {
                // Both listener paths dismiss the dialog before reporting. A close reports true,
                // while a result reports isAdErrorIgnored and ignores the message.
                dialogHost.dismissDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String message) {
                dialogHost.dismissDialog();
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
                }
            }
        });
    }

    @Override
    public void loadBanner(RewardPopup popup, AdCallbacks.VideoCallback callback) {

        // Every failure on this rewarded-video path, including the early returns, reports
        // onResponse with the isAdErrorIgnored flag and a null message.
        if (popup.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }

        String codeId = popup.getText1();

        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getAdId())
                .orientation(popup.isVisible() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardedVideoAdLoader ad;
        if (popup.isShowing()) {
            ad = AdSdk.getProvider().createRewardLoader(request, popup.getActivity());
        } else {
            ad = AdSdk.getProvider().createRewardLoaderLazy(request, popup.getActivity());
        }
        if (ad == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }

        // Each override calls the adapter's super method first, so RewardVideoAdapter's own
        // handling runs before the event is forwarded.
        ad.loadAd(new RewardVideoAdapter() {

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                if (callback != null) {
                    callback.onVideoShow(id);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Completion is the success path and passes the ad id as the response message.
            @Override
            public void onComplete(String id) {
                super.onComplete(id);
                if (callback != null) {
                    callback.onResponse(true, id);
                }
            }

            // onFailed never retries, unlike onError below; it only reports the isAdErrorIgnored
            // flag.
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // For a touchable popup, both texts are set to null and the method runs again, so
                // this callback is not called for this error. Otherwise the error is reported like
                // onFailed.
                if (popup.isTouchable()) {
                    popup.setPrimaryAndSecondaryText(null, null);
                    AdSourceAdapter.this.loadBanner(popup, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
                }
            }
        }, popup.isCancelable());
    }

    @Override
    public void loadSplash(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        // This splash path mirrors loadBanner but uses BannerAds with a VideoAdAdapter. It adds a
        // bar-click event and has no reward-verify or failed handlers.
        if (popup.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }
        String codeId = popup.getText1();
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .orientation(popup.isVisible() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .userId(AdBridge.getAdId()).build();
        BannerAds splash;
        // isShowing again selects between two provider factories with the same request and
        // activity.
        if (popup.isShowing()) {
            splash = AdSdk.getProvider().createBannerShowing(request, popup.getActivity());
        } else {
            splash = AdSdk.getProvider().createBanner(request, popup.getActivity());
        }
        if (splash == null) {
            // A missing splash loader is logged under the class tag before failure is reported.
            Log.e(tag, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }
        splash.loadBanner(new VideoAdAdapter() {

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                if (callback != null) {
                    callback.onVideoShow(id);
                }
            }

            @Override
            public void onComplete(String id) {
                super.onComplete(id);
                if (callback != null) {
                    callback.onResponse(true, id);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry clears the popup texts and reruns loadSplash, so this error is never
                // reported for a touchable popup.
                if (popup.isTouchable()) {
                    popup.clearTexts();
                    AdSourceAdapter.this.loadSplash(popup, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
                }
            }
        }, popup.isCancelable());
    }

    @Override
    public void loadFeed(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        if (popup.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }
        // The feed video is created straight from the activity and both popup texts, without an
        // AdRequest, ad id or size.
        VideoCallbacks ad = AdSdk.getProvider().createVideo(popup.getActivity(), popup.getText1(), popup.getText2());
        if (ad == null) {
            String message = ByteStringDecoder.decode(new byte[]{},new byte[]{});
            Log.e(tag, message);
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isAdErrorIgnored(), null);
            }
            return;
        }

        ad.registerVideo(new VideoCallbacks.VideoListener() {

            @Override
            public void onAdShow(String id) {
                if (callback != null) {
                    callback.onVideoShow(id);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Closing is treated as success, and the response carries the ad code that was
            // actually shown, read from the show cache.
            @Override
            public void onAdClose(AdShowCache cache) {
                if (callback != null) {
                    callback.onResponse(true, cache.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Unlike the other VideoCallback paths, errors here report a plain false rather than
            // the isAdErrorIgnored flag, and there is no retry.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, popup.isCancelable());
    }

    @Override
    public void reportClick(RewardPopup popup, AdCallbacks.BannerCallback callback) {
        Activity activity = popup.getActivity();
        ViewGroup container = popup.getContainer();
        // A gone activity or a missing container gives a single onError with code 404, with no
        // response or result calls on this callback type.
        if (popup.isActivityGone() || container == null) {
            if(callback != null){
                callback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Native feed loading is handed to AdManager2 along with position, close-button flag,
        // index, count and the first text as placement data.
        AdManager2.loadNativeFeed(activity,
                popup.getPosition(),
                container,
                popup.isShowCloseButton(),
                popup.getIndex(),
                popup.getCount(),
                popup.getText1(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        if (callback != null) {
                            // The shown ad is cast to the feed ad type. The callback first gets
                            // its interaction type and button text, then the raw ad object.
                            TTNativeAd bean = (TTFeedAd) ad;
                            callback.onAdShow(bean.getInteractionType(), bean.getButtonText());
                            callback.onAdShow(ad);
                        }
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }
                }
        );
    }

    @Override
    public void reportExpose(RewardPopup popup, AdCallbacks.SplashCallback callback) {
        // The failure order here is onError, then onResult(false), then onResponse(false, null),
        // which differs from loadInterstitial's order. Listener errors keep this same order.
        if (popup.isActivityGone()) {
            if(callback != null){
                callback.onError(404, ByteStringDecoder.decode(new byte[]{},new byte[]{}));
                callback.onResult(false);
                callback.onResponse(false, null);
            }
            return;
        }
        AdManager2.showInterstitialAd(popup.getActivity(), popup.getMaxCount(), popup.getText1(), popup.isEnabled(),
                new AdListenerHolder.AdListener2() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    // Dismissal is the success signal: onResult(true) comes first, then
                    // onResponse(true, null).
                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResult(true);
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                            callback.onResult(false);
                            callback.onResponse(false, null);
                        }
                    }
                });
    }

    @Override
    public void showRewardAd(Activity activity, String msg, RewardDialogInfo sb, Listener l) {
        // An unusable activity yields an empty message to the listener instead of an error code.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (l != null) {
                l.onMessage("");
            }
            return;
        }
        // The dialog gets the message, the info's type and its string form, and each result string
        // from the lambda is passed to the listener unchanged.
        AdManager2.showRewardDialog(activity, msg, sb.getType(), sb.toString(),
                s -> {
                    if (l != null) {
                        l.onMessage(s);
                    }
                });
    }

    @Override
    public void destroyAd(RewardPopup popup) {
        // Nothing is destroyed once the activity is gone. Otherwise the first text and the
        // clickable flag are passed to AdManager2.destroyView.
        if (popup.isActivityGone()) {
            return;
        }
        AdManager2.destroyView(popup.getActivity(), popup.getText1(), popup.isClickable());
    }

    @Override
    public void bindView(View view) {
    }
}
