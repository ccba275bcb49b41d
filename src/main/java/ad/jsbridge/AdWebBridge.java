/*
 * Receives calls from JavaScript in ad web pages and turns them into native work: analytics
 * events, toasts and loading views, dialogs, captcha, APK installs, and video, banner and
 * interaction ads. Page-facing results go through the AdHost in hostRef. That host is either one
 * passed in directly or one of three adapters built over a concrete page, and the activity used
 * for intents, dialogs and ad loading comes from it as well. Video ads load on the UI thread in
 * fallback chains: rewarded video then full-screen video, or sized banner then plain banner, with
 * the fallback step closing the host when it gets no ad or an error. Each ad listener keeps the
 * message from its onAdShow and hands it to the host with every later ad message, and setFragment
 * must be called before fragment-only actions such as reloading a tab can work.
 */
package ad.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import app.core.sdk.ads.data.model.AdDetail;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.core.feature.ui.dialog.CaptchaActivity;
import app.sdk.core.feature.ui.dialog.RedPackAdActivity;
import app.sdk.core.feature.ui.web.QfqWebViewFragment;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivity;
import com.example.sdk.lib.activity.BrowserActivity;
import app.ads.sdk.core.activity.WebBrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventTracker;
import app.ads.AdBridge;

import install.InstallCallback;

import account.AdManager2;

import app.statusbar.ImmersiveManager;

import app.ads7.AdListenerHolder;
import app.ads7.AdSdk;
import app.ads7.BannerAds;
import app.ads7.RewardedVideoAdLoader;

import util.ParamFormatter;
import app.util4.DeviceUtils2;
import app.util4.DigitSource;
import app.util4.ToastHelper;

import app.overlay.BaseView;
import app.overlay.ProgressView;
import app.overlay.TipView;

import host.AdHost;

/** JavaScript bridge exposed to the ad web pages. */
public class AdWebBridge {

    /**
     * Held weakly, so a host passed to the first constructor can be collected while the bridge
     * lives; once it is gone every host callback is skipped and getActivity returns null. The page
     * constructors point it at pageHost, which the bridge holds strongly, so that reference stays
     * valid as long as the bridge does.
     */
    private WeakReference<AdHost> hostRef;
    /**
     * Set only by setFragment; until then getFragment returns null and every fragment branch is
     * skipped. The fragment is held weakly, like the host.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    /** A page that is no AdHost itself answers through this adapter, which only the bridge holds. */
    private AdHost pageHost;

    /**
     * The caller must keep host reachable elsewhere, since the bridge keeps only a weak reference
     * to it.
     */
    public AdWebBridge(AdHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    /** The web browser page as host. */
    public AdWebBridge(WebBrowserActivity page) {
        // Forwards each AdHost call to the matching method of the browser page; onReady does
        // nothing for this page, and close finishes the activity.
        pageHost = new AdHost() {
            @Override
            public Activity getHostActivity() {
                return page.getHostActivity();
            }

            @Override
            public void onRewardResult(String message, String lastMessage) {
                page.notifyString(message, lastMessage);
            }

            @Override
            public void setPageConfig(String configJson) {
                page.applyWebConfigJson(configJson);
            }

            @Override
            public void handleNativeMessage(int type, String data) {
                page.handleAdAction(type, data);
            }

            @Override
            public void onReady() {
            }

            @Override
            public void close() {
                page.finish();
            }

            @Override
            public void onCaptchaDone(boolean success, String result) {
                page.notifyResult(success, result);
            }
        };
        hostRef = new WeakReference<>(pageHost);
    }

    /** The SDK browser page as host. */
    public AdWebBridge(BrowserActivity page) {
        // Same mapping for the SDK browser: reward messages go to sendToWeb, native messages open
        // an ad dialog, and close finishes the activity.
        pageHost = new AdHost() {
            @Override
            public Activity getHostActivity() {
                return page.getHostActivity();
            }

            @Override
            public void onRewardResult(String message, String lastMessage) {
                page.sendToWeb(message, lastMessage);
            }

            @Override
            public void setPageConfig(String configJson) {
                page.updatePageConfig(configJson);
            }

            @Override
            public void handleNativeMessage(int type, String data) {
                page.openAdDialog(type, data);
            }

            @Override
            public void onReady() {
            }

            @Override
            public void close() {
                page.finish();
            }

            @Override
            public void onCaptchaDone(boolean success, String result) {
                page.notifyResult(success, result);
            }
        };
        hostRef = new WeakReference<>(pageHost);
    }

    /** A web tab as host: it stays open when an ad can't be had. */
    public AdWebBridge(QfqWebViewFragment page) {
        // For a tab, page config, close and captcha results are dropped; only reward messages,
        // native messages and the ready signal reach the fragment.
        pageHost = new AdHost() {
            @Override
            public Activity getHostActivity() {
                return page.getHostActivity();
            }

            @Override
            public void onRewardResult(String message, String lastMessage) {
                page.sendJsEvent(message, lastMessage);
            }

            @Override
            public void setPageConfig(String configJson) {
            }

            @Override
            public void handleNativeMessage(int type, String data) {
                page.handleNativeMessage(type, data);
            }

            @Override
            public void onReady() {
                page.onWebViewReady();
            }

            @Override
            public void close() {
            }

            @Override
            public void onCaptchaDone(boolean success, String result) {
            }
        };
        hostRef = new WeakReference<>(pageHost);
    }

    /**
     * Needed by pullToRefreshNative, stopPullToRefresh and reinstallApk, which otherwise act only
     * on the host activity.
     */
    public void setFragment(QfqWebViewFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Properties arrive as a JSON string; a null or empty one is replaced before parsing. Events
     * are sent only while AdManager2 reports isFt, and any failure, such as malformed JSON, is
     * swallowed so the page never sees an exception.
     */
    @JavascriptInterface
    public void track(String event, String properties) {
        if (TextUtils.isEmpty(properties)) {
            properties = ucab.u6c6.Ṙ(new byte[]{}, new byte[]{});
        }
        try {
            if (AdManager2.getInstance().isFt()) {
                JSONObject json = new JSONObject(properties);
                EventTracker.track(event, json);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Unlike track, this sends whatever isFt says and takes a ready JSONObject; only Exception is
     * caught here, not every Throwable.
     */
    @JavascriptInterface
    public void trackStrict(String event, JSONObject properties) {
        try {
            EventTracker.track(event, properties);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lets the page tag its own events with the same Sensors Analytics distinct id the native side
     * uses.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Booleans cross to the page as 1 or 0, here and in getAft.
     */
    @JavascriptInterface
    public int getFt() {
        return AdManager2.getInstance().isFt() ? 1 : 0;
    }

    @JavascriptInterface
    public int getAft() {
        return AdManager2.getInstance().isAft() ? 1 : 0;
    }

    /**
     * Type 1 shows a short toast, and concatenating with an empty string turns a null message into
     * the text null. Types 2 and 3 attach a new ProgressView to the window's content view and pass
     * the type on; any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        if (type == 1) {
            ToastHelper.showShortToast(getActivity(), "" + message);
        } else if (type == 2 || type == 3) {
            ViewGroup parent = (ViewGroup) getActivity().getWindow()
                    .getDecorView().findViewById(android.R.id.content);
            if (parent == null) return;
            BaseView progress = new ProgressView();
            progress.attachTo(parent);
            progress.update(type);
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String params) {
        DigitSource.openWebModule(type, url, params, getActivity());
    }

    /**
     * Overload for pages that send no params; DigitSource gets null in their place.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        DigitSource.openWebModule(type, url, null, getActivity());
    }

    /**
     * The dialog is shown on the host activity; closeDialog later dismisses it through DigitSource
     * by the same id.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String message, String params) {
        DigitSource.showDialogWithType(type, message, getActivity(), params);
    }

    @JavascriptInterface
    public void closeDialog(String dialogId) {
        DigitSource.dismissDialog(dialogId);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return DigitSource.isPopConfirm();
    }

    /**
     * When DeviceUtils2 reports the flag off, no ad is loaded and the host gets a reward result of
     * two nulls, so the page still receives an answer. Otherwise the request is routed by type on
     * the UI thread.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String reportJson) {
        if (!DeviceUtils2.isFlagEnabled()) {
            if (hostRef != null) {
                AdHost host = hostRef.get();
                if (host != null) {
                    host.onRewardResult(null, null);
                }
            }
            return;
        }
        dispatchAdByType(type, adCode, reportJson);
    }

    /**
     * The captcha screen reports back through onCaptchaResult, which reaches the host only if it
     * is still alive.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.start(getActivity(), (success, result) -> onCaptchaResult(success, result));
    }

    /**
     * A true argument returns at once. Otherwise the browser activity's webview and the fragment's
     * webview, whichever exist, are both reloaded, each through post so the reload runs on the
     * view's thread instead of the JavaScript bridge thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean disabled) {
        if (disabled) return;
        if (getActivity() != null) {
            if (getActivity() instanceof WebBrowserActivity) {
                WebBrowserActivity activity = (WebBrowserActivity) getActivity();
                if (activity.getWebViewForJs() != null) {
                    activity.getWebViewForJs().post(() -> {
                        activity.getWebViewForJs().reload();
                    });
                }
            }
        }

        if (getFragment() != null) {
            if (getFragment().getTbsWebView() != null) {
                getFragment().getTbsWebView().post(() -> {
                    getFragment().getTbsWebView().reload();
                });
            }
        }
    }

    /**
     * Ends the refresh indicator on the UI thread, for the browser activity and for the set
     * fragment; both can happen in one call when both are present.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity() instanceof WebBrowserActivity) {
            WebBrowserActivity activity = (WebBrowserActivity) getActivity();
            activity.runOnUiThread(() -> {
                if (activity.getRefreshLayout() != null) {
                    activity.getRefreshLayout().setRefreshing(false);
                }
            });
        }
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof QfqWebViewFragment) {
                getActivity().runOnUiThread(() -> {
                    QfqWebViewFragment fragment = fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }

    }

    /**
     * Handed unchanged to the host; the tab adapter ignores it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String configJson) {
        if (hostRef != null) {
            AdHost host = hostRef.get();
            if (host != null) {
                host.setPageConfig(configJson);
            }
        }
    }

    /**
     * Status and data go unchanged to the host's handleNativeMessage, which each page adapter maps
     * to its own ad action.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int status, String data) {
        if (hostRef != null) {
            AdHost host = hostRef.get();
            if (host != null) {
                host.handleNativeMessage(status, data);
            }
        }
    }

    /**
     * Only the tab adapter acts on this, by calling onWebViewReady.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            AdHost host = hostRef.get();
            if (host != null) {
                host.onReady();
            }
        }
    }

    @JavascriptInterface
    public String getConfig() {
        return AdBridge.getStoredValue();
    }

    /**
     * When the status bar is visible its current height is returned, otherwise getStatusBarSize
     * for the same window, so the page always gets a number to lay out with.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (ImmersiveManager.getInstance().isStatusBarVisible(getActivity().getWindow())) {
            return ImmersiveManager.getInstance().getStatusBarHeight(getActivity().getWindow());
        } else {
            return ImmersiveManager.getInstance().getStatusBarSize(getActivity().getWindow());
        }
    }

    /**
     * isReward starts true, so a null, empty or unparsable reportJson opens the red packet screen.
     * Once reportJson parses, optBoolean gives false for a missing key, so for example {} leads to
     * the interaction ad path instead.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int adType, String reportJson) {
        String actionId = "";
        String taskId = "";

        boolean isReward = true;
        if (!DeviceUtils2.isNullOrEmpty(reportJson)) {
            try {
                JSONObject obj = new JSONObject(reportJson);
                actionId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                taskId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                isReward = obj.optBoolean(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Ad type, code, action id and task id travel as intent extras to RedPackAdActivity, and
        // the method ends there.
        if (isReward) {
            Intent intent = new Intent();
            intent.putExtra(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), adType);
            intent.putExtra(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), RedPackAdActivity.class);
            getActivity().startActivity(intent);
            return;
        }
        // Interaction ads are requested on the UI thread; a null ad from the provider ends the
        // attempt without any host callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest request = new AdRequest.Builder()
                        .adCode(adCode)
                        .interactionType(adType)
                        .build();
                AdListenerHolder bannerAd = AdSdk.getProvider().getInteractionAd(request, getActivity());
                if (bannerAd == null) return;
                bannerAd.setAdListener(new AdListenerHolder.AdListener2() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Retry once with the alternative interaction ad
                        AdListenerHolder bannerAd = AdSdk.getProvider().getInteractionAdAlt(request, getActivity());
                        // The alternative ad's own errors are ignored, so there is at most one
                        // retry per call.
                        if (bannerAd == null) return;
                        bannerAd.setAdListener(new AdListenerHolder.AdListener2() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onError(int errCode, String errMsg) {

                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The event is reported first with status -1, which gives an empty return value, and then the
     * APK is installed. The install context is the host activity when it is a WebBrowserActivity
     * or no fragment is set, otherwise the fragment's activity.
     */
    @JavascriptInterface
    public void reinstallApk(String apkUrl, String originalUrl, String reportJson) {
        reportAdEvent(reportJson, ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), apkUrl, -1);
        boolean isMainApp = getActivity() instanceof WebBrowserActivity;
        DeviceUtils2.installApk(isMainApp || getFragment() == null ? getActivity() : getFragment().getActivity(), apkUrl, new InstallCallback() {
            @Override
            public void onResult(int result) {
                // The result goes back by loading a URL that wraps originalUrl and the numeric
                // result into the browser activity's webview, else the fragment's, else a
                // BrowserActivity's; isMainApp was fixed before the install started.
                if (isMainApp) {
                    ((WebBrowserActivity) getActivity()).getWebViewForJs()
                            .loadUrl(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{})
                                    + originalUrl + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}) + result
                                    + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                } else if (getFragment() != null) {
                    getFragment().getTbsWebView().loadUrl(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{})
                            + originalUrl + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}) + result
                            + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                } else if (getActivity() instanceof BrowserActivity) {
                    ((BrowserActivity) getActivity()).getWebView().loadUrl(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{})
                            + originalUrl + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}) + result
                            + ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * The page's ad JSON is turned into an AdDetail tagged with originalUrl and passed to
     * RewardPopActivity; malformed JSON or any other failure means nothing opens.
     */
    @JavascriptInterface
    public void openExpPopDialog(String originalUrl, String adJsonWeb) {
        try {
            JSONObject jsonObject = new JSONObject(adJsonWeb);
            AdDetail adDetail = new AdDetail();
            adDetail.jsonToObject(jsonObject);
            adDetail.fromUrl = originalUrl;
            Intent intent = new Intent();
            intent.putExtra(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}), adDetail);
            intent.setClass(getActivity(), RewardPopActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reaches the host only while it is alive; a tab host drops the result.
     */
    private void onCaptchaResult(boolean success, String result) {
        if (hostRef != null) {
            AdHost host = hostRef.get();
            if (host != null) {
                host.onCaptchaDone(success, result);
            }
        }
    }

    // Type 4 loads a rewarded video, type 5 a banner-style video ad
    private void dispatchAdByType(int type, String adCode, String reportJson) {
        // With no live host activity nothing is loaded; types other than 4 and 5 are ignored.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        loadRewardAd(adCode, reportJson);
                    } else if (type == 5) {
                        loadVideoAdFromJson(adCode, reportJson);
                    }
                }
            });
        }
    }

    /**
     * Requests a banner sized 1080 by 1920 with the user, action and task ids; actionId and taskId
     * stay empty when reportJson is missing or invalid. If the provider returns no banner the
     * method returns with no host callback, and an error falls back to loadVideoAd with the same
     * request.
     */
    private void loadVideoAdFromJson(String adCode, String reportJson) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(reportJson)) {
            try {
                JSONObject obj = new JSONObject(reportJson);
                actionId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                taskId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        BannerAds bannerAds = AdSdk.getProvider().getBannerWithSize(request, getActivity());
        if (bannerAds == null) {
            return;
        }
        bannerAds.setBannerListener(new BannerAds.BannerCallback() {

            // Keeps the latest onAdShow message so each later onAdMessage reports it as
            // lastMessage; it stays null if a message comes before any show.
            String lastMessage = null;

            @Override
            public void onAdShow(String message) {
                lastMessage = message;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadVideoAd(request);
            }

            @Override
            public void onAdMessage(String message) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.onRewardResult(message,lastMessage);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
    }

    /**
     * Builds the same request as loadVideoAdFromJson but for a rewarded video. With no ad the host
     * is closed at once, while an error falls back to a full-screen video with the same request.
     */
    private void loadRewardAd(String adCode, String reportJson) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(reportJson)) {
            try {
                JSONObject obj = new JSONObject(reportJson);
                actionId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                taskId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardedVideoAdLoader rewardAd = AdSdk.getProvider().getRewardedVideo(request, getActivity());
        if (rewardAd == null) {
            if (hostRef != null) {
                AdHost host = hostRef.get();
                if (host != null) {
                    host.close();
                }
            }
            return;
        }
        rewardAd.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            String lastMessage = null;
            @Override
            public void onAdShow(String message) {
                lastMessage = message;
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadFullScreenAd(request);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            // Each video message reaches the host together with the last shown message: after
            // onAdShow("a") then onVideoMessage("b"), the host gets ("b", "a").
            @Override
            public void onVideoMessage(String message) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.onRewardResult(message, lastMessage);
                    }
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Last step of the rewarded chain: no ad or any error closes the host, which for a tab host
     * leaves the page as it is.
     */
    private void loadFullScreenAd(AdRequest request) {
        RewardedVideoAdLoader fullVideo = AdSdk.getProvider().getFullScreenVideo(request, getActivity());
        if (fullVideo == null) {
            if (hostRef != null) {
                AdHost host = hostRef.get();
                if (host != null) {
                    host.close();
                }
            }
            return;
        }
        fullVideo.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            String lastMessage = null;
            @Override
            public void onAdShow(String message) {
                lastMessage = message;
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.close();
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onVideoMessage(String message) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.onRewardResult(message,lastMessage);
                    }
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Last step of the banner chain: asks for a banner with no size and closes the host on no ad
     * or any error.
     */
    private void loadVideoAd(AdRequest request) {
        BannerAds bannerAds = AdSdk.getProvider().getBanner(request, getActivity());
        if (bannerAds == null) {
            if (hostRef != null) {
                AdHost host = hostRef.get();
                if (host != null) {
                    host.close();
                }
            }
            return;
        }
        bannerAds.setBannerListener(new BannerAds.BannerCallback() {
            String lastMessage = null;
            @Override
            public void onAdShow(String message) {
                lastMessage = message;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.close();
                    }
                }

            }

            @Override
            public void onAdMessage(String message) {
                if (hostRef != null) {
                    AdHost host = hostRef.get();
                    if (host != null) {
                        host.onRewardResult(message, lastMessage);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
    }

    /**
     * Every activity use in the bridge goes through here; it returns null when no host is set or
     * the weakly held host has been collected.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            AdHost host = hostRef.get();
            if (host != null) {
                return host.getHostActivity();
            }
        }
        return null;
    }

    private QfqWebViewFragment getFragment() {
        return fragmentRef == null ? null : fragmentRef.get();
    }

    @JavascriptInterface
    public void hideLoading() {
        TipView.getInstance().dismissFromActivity(getActivity());
    }

    /**
     * Shows TipView on the host activity with message; hideLoading dismisses it from the same
     * activity.
     */
    @JavascriptInterface
    public void showLoading(String message, String bgColor) {
        TipView.getInstance().showOnActivity(getActivity(), message);
    }

    /**
     * Both formatting calls hand back ParamFormatter's output; the bridge adds nothing of its own.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return ParamFormatter.format(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return ParamFormatter.format2(params);
    }

    /**
     * Reads action id, task id and code from reportJson and sends an AdEventReport with methodName
     * and dataJson. The status picks the return value: below zero gives an empty string, above
     * zero one fixed value and zero another. Parse errors and any other failure are printed and
     * not rethrown.
     */
    public void reportAdEvent(String reportJson,
                              String methodName,
                              String dataJson,
                              int status) {
        try {
            JSONObject obj = new JSONObject(reportJson);

            String actionId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            String taskId = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            String code = obj.optString(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}));

            AdEventReport.create()
                    .actionId(actionId == null ? "" : actionId)
                    .taskId(taskId == null ? "" : taskId)
                    .code(code == null ? "" : code)
                    .className(ucab.u6c6.Ṙ(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(dataJson)
                    .returnValue(
                            status < 0 ? "" :
                                    status > 0 ? ucab.u6c6.Ṙ(new byte[]{}, new byte[]{})
                                            : ucab.u6c6.Ṙ(new byte[]{}, new byte[]{})
                    )
                    .report();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
