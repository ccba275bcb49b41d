/*
 * Hosts a swipe-refreshable WebView page whose URL and JSON page config come from fragment
 * arguments or saved state, and wires JS bridges, native interfaces and local broadcast receivers
 * to it. Native messages of type 1 or 2 open a reward or gift dialog and then show a video ad
 * after a delay. onAttach stores the Activity, onCreate reads the URL and config and caches the
 * URL in MMKV, and onCreateView builds bridges, views, clients, receivers and pending-request
 * listeners before loading the page once a user profile exists. The loaded flag makes loadPage
 * load only once until saveConfig clears it, and isPageVisible with resumeCount gate WebView
 * pause, resume and reload scripts.
 */
package app.sdk.core.feature.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.core.AppResources;
import com.adsdk.core.modules.receiver.web.WeakWebViewBridge;
import app.sdk.ad.model.bean.PageConfig;
import app.sdk.ad.model.bean.UserProfile;
import app.sdk.core.feature.model.bean.ActionEvent;
import app.core.sdk.ads.data.model.SimpleAdInfo;
import app.core.sdk.ads.data.model.AccountAdInfo;
import app.sdk.core.feature.ui.dialog.GiftDialog;
import app.sdk.core.feature.ui.dialog.RewardDialog;
import com.example.app.module.widget.SwipeWebView;

import org.json.JSONObject;

import ad.jsbridge.AdWebBridge;
import jsapi.NativeJsInterface;

import app.core2.PendingRequests;
import webjs.TaskHandler;
import webjs.WebViewEvents;

import host.ActivityProvider;

import webpage.ItemTypeProvider;

import app.drawable.LoadingDrawable;

import app.jsbridge.JsBridge;
import app.jsbridge.JsCallback;
import app.jsbridge.JsHttpBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.WebViewBridge;

import app.ads7.AccountApi;
import app.ads7.AdSdk;

import app.ads.AdBridge;

import app.util4.AdUrlParser;
import util.DeviceUtils;
import util.EventHelper;
import app.util4.ToastHelper;
import app.util4.UrlUtil;
import util.UrlConfig;

import manager.AdManager2;

import codec.StringDecoder;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements ItemTypeProvider, ActivityProvider {

    // MMKV 中缓存页面 URL 的键
    private static final String CACHED_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private SwipeWebView webView;
    private WebViewBridge jsBridge;
    private SwipeRefreshLayout refreshLayout;
    private TaskHandler taskHandler;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingImage;
    private TextView titleText;
    /**
     * url is the page URL taken from arguments or saved state; referer holds the last value of one
     * request header captured in shouldInterceptRequest, and it is sent back on same-site
     * navigation.
     */
    private String url, referer;
    /**
     * Result of AdUrlParser.parse(url), used as the key for both PendingRequests registrations and
     * for their removal in releaseResources.
     */
    private String resolvedUrl;
    private Activity activity;
    private WeakWebViewBridge.WxShareResultReceiver wxShareResultReceiver;
    private WeakWebViewBridge.DownloadReceiver downloadReceiver;
    private LoadingDrawable loadingDrawable;
    /**
     * Set after the first loadPage call, so the login callback and the direct path in initAdConfig
     * cannot both load; saveConfig clears it to allow a new load.
     */
    private boolean loaded;
    /**
     * Parsed with Gson; when it is null, loadPage falls back to the cached or base URL instead of
     * url.
     */
    private PageConfig config;
    /**
     * Kept so that onActivityResult with request code 17 can dispatch the same event again.
     */
    private ActionEvent pendingEvent;
    /**
     * Filled by the older openFileChooser variants, answered with a single Uri in onActivityResult
     * and then cleared.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Filled by onShowFileChooser and answered with an array in handleFileChooserResult, which
     * takes priority over uploadCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private NativeJsInterface jsInterface;
    private AdWebBridge adWebBridge;
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    
    /**
     * Raised by notifyResume and reset to 0 by saveConfig; onFragmentVisible2 runs its reload
     * script only when it is positive.
     */
    private int resumeCount = 0;
    /**
     * Set true only in onFragmentVisible2; until then onPause, onResume and notifyResume leave the
     * WebView untouched.
     */
    private boolean isPageVisible = false;
    
    // Registered JS handlers
    private final List<JsBridge> jsHandlers = new ArrayList<>();

    /**
     * Removes the two PendingRequests listeners from fetchAndLoadUrl, the plain resolvedUrl key
     * and the prefixed one, under the same non-empty url condition used when they were registered.
     */
    private void releaseResources() {
        if (resolvedUrl != null && !DeviceUtils.isNullOrEmpty(url)) {
            PendingRequests.getInstance().removeByName(resolvedUrl);
            PendingRequests.getInstance().removeByName(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    private View.OnClickListener createBackClickListener() {
        return v -> {
        };
    }

    private View.OnClickListener createCloseClickListener() {
        // 点击关闭：结束当前 Activity
        return v -> {
            getHostActivity().finish();
        };
    }

    private View.OnClickListener createReloadClickListener() {
        // 点击刷新：播放旋转动画后刷新 WebView
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getHostActivity(), AppResources.anim.qfq_360_anim_rotate));
            webView.reload();
        };
    }

    private View.OnClickListener createRetryClickListener() {
        // 点击重试：由错误页“重试按钮”触发刷新
        return v -> {
            webView.reload();
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, otherwise it throws
        // ClassCastException; getHostActivity and every receiver registration use this field.
        activity = (Activity) context;
        logDebug("");
    }

    private void noOp() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug("");
        // Runs before onCreateView, so url and config are already set when the views are
        // configured and the page is loaded.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // jsInterface and adWebBridge must exist before initViews, because addJsInterfaces at its
        // end registers both and registerReceivers later wraps jsInterface.
        jsInterface = new NativeJsInterface(this);
        logTick();
        adWebBridge = new AdWebBridge(this);
        adWebBridge.setFragment(this);
        // Shared by the delayed ad display in handleNativeMessage and the five-second loading
        // timeout in setLoadingVisibility.
        taskHandler = new TaskHandler();

        logValue(0.08631198748973778);
        View view = inflateLayout(inflater);

        initViews(view);
        // Must come after initViews because it reads toolbarLayout, refreshButton, refreshLayout
        // and webView; it receives the field parsed in onCreate.
        applyConfig(config);
        // The rest of onCreateView still runs after finish is requested, so receivers are
        // registered and loading starts anyway.
        if (savedInstanceState != null && AdManager2.getInstance().getAppContext() == null) {
            // 页面重建时若初始化状态已丢失，直接结束 Activity
            activity.finish();
        }
        logTick();
        // Order matters: receivers first, then the listeners keyed by resolvedUrl, then the page
        // load that may produce their results.
        registerReceivers();
        fetchAndLoadUrl();
        initAdConfig();
        return view;
    }

    private View inflateLayout(LayoutInflater inflater) {
        logTick();
        // A null parent means the root layout params from the XML are not resolved against any
        // container.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers, so each created view registers and removes both receivers
        // exactly once.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The PendingRequests listeners survive view destruction and are removed only here, when
        // the fragment itself goes away.
        releaseResources();
        logDebug("");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused only after the page has been marked visible, matching the
        // condition used in onResume.
        if (isPageVisible) {
            logValue(0.5199998721890615);
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logCode(-1369222568);
        if (isPageVisible && webView != null) {
            webView.onResume();
        }
        logValue(0.821891144397175);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logTick();
    }

    public void applyStatusBar() {
        // 应用页状态栏
        if (config != null && config.getStatusbar() != null) {
            DeviceUtils.setStatusBarStyle(getActivity(),
                    true, null, config.getStatusbar().isDark());
        }
        logValue(0.24950733378675538);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void callJs(String event, int duration) {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                event + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(() -> {
            getTbsWebView().loadUrl(message);
        });
        logTick();
    }

    // 向 WebView 注册 JS 接口对象
    public void addJsInterfaces() {
        // Exposes the ad bridge and the native interface to page scripts under decoded names;
        // called once per initViews.
        webView.addJavascriptInterface(adWebBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logValue(0.943625115910471);
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onWebViewReady() {
        WebViewEvents.notifyReady(webView);
        logTick();
    }

    @Override
    public void handleNativeMessage(final int type, String content) {
        // Types 1 and 2 follow the same path with different beans and dialog activities, and any
        // other type is ignored. Empty content returns before parsing, and a JSON or bean error is
        // swallowed by the catch, so then neither a dialog is started nor an ad scheduled.
        if (type == 1) {
            logDebug("");
            if (DeviceUtils.isNullOrEmpty(content)) return;
            try {
                JSONObject object = new JSONObject(content);
                logDebug("");
                final AccountAdInfo rewardInfo = new AccountAdInfo();
                rewardInfo.jsonToObject(object);
                traceStep();
                if (!DeviceUtils.isNullOrEmpty(content)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo);
                    intent.setClass(getActivity(), RewardDialog.class);
                    startActivity(intent);
                }
                // The dialog activity is started first; the ad runs on taskHandler after the delay
                // whether or not the dialog is still open.
                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adWebBridge.showVideoAdWithType(rewardInfo.adConfig.adType, rewardInfo.adConfig.adCode, null);
                    }
                }, rewardInfo.adConfig.time * 1000);
            } catch (Exception e) {
                traceStep();
            }
            logDebug("");
        } else if (type == 2) {
            traceStep();
            if (DeviceUtils.isNullOrEmpty(content)) return;
            try {
                JSONObject object = new JSONObject(content);
                logDebug("");
                final SimpleAdInfo rewardInfo = new SimpleAdInfo();
                rewardInfo.jsonToObject(object);
                if (!DeviceUtils.isNullOrEmpty(content)) {
                    logTick();
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo);
                    intent.setClass(getActivity(), GiftDialog.class);
                    startActivity(intent);
                }
                logCode(-480756546);
                // Same delayed ad call as type 1, using the adType, adCode and time of the
                // SimpleAdInfo.
                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adWebBridge.showVideoAdWithType(rewardInfo.adConfig.adType, rewardInfo.adConfig.adCode, null);
                    }
                }, rewardInfo.adConfig.time * 1000);
            } catch (Exception e) {
                traceStep();
            }
            traceStep();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    public void notifyResume() {
        // The counter rises on every call, even while the page is hidden, so onFragmentVisible2
        // can later tell that a resume happened before the page became visible.
        int count = ++resumeCount;
        if (webView != null && isPageVisible && count > 0) {
            traceStep();
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadPage() {
        if (webView != null) {
            logDebug("");
            // Loads the same kind of fixed decoded script as pull-to-refresh, only when the
            // WebView exists.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addJsHandler(JsBridge bridge) {
        // contains compares with equals, so adding an equal bridge twice leaves a single entry.
        if (!jsHandlers.contains(bridge)) {
            logValue(0.9489898466728341);
            jsHandlers.add(bridge);
        }
    }

    @Override
    public void sendJsEvent(String eventName, String payload) {
        WebViewEvents.sendEvent(webView, eventName, payload);
        logValue(0.6687532385372822);
    }

    /**
     * Stores the event before dispatching, so a later result with request code 17 can dispatch it
     * again through onActivityResult.
     */
    public void setPendingEvent(ActionEvent event) {
        this.pendingEvent = event;
        traceStep();
        EventHelper.dispatch(event, this);
    }

    @Nullable
    @Override
    public Fragment getPageFragment() {
        return null;
    }

    @Nullable
    @Override
    public Activity getFallbackActivity() {
        return null;
    }

    @Override
    public void onFragmentVisible2() {
        // Acts only on the change from hidden to visible; if notifyResume already ran while
        // hidden, the skipped script load is done now on the UI thread.
        if (!isPageVisible) {
            isPageVisible = true;
            if (resumeCount > 0) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                getActivity().runOnUiThread(runnable);
            }
        }
        logTick();
    }

    @Override
    public void onWebViewDetached() {
        WebViewEvents.notifyDetached(webView);
    }

    @Override
    public void onEvent(String event) {
    }

    /**
     * Returned as the smtt WebView type it extends; callJs uses this accessor for its script
     * loads.
     */
    public com.tencent.smtt.sdk.WebView getTbsWebView() {
        return webView;
    }

    /**
     * The parameter shadows the field, but applyStatusBar reads the field, so both must match;
     * onCreateView passes the field. Any exception, such as an unexpected layout params type, is
     * printed and ends the method with later settings left unapplied.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                traceStep();
                applyStatusBar();  // 应用状态栏
                // The cast expects the toolbar to sit in a FrameLayout; the top margin then comes
                // from AdBridge, with one value for full screen and another otherwise.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                if (AdBridge.isFullScreen(activity)) {
                    lp.topMargin = AdBridge.getWindowMode(activity);
                } else {
                    logValue(0.693696244756206);
                    lp.topMargin = AdBridge.getWindowFlags(activity);
                }
                toolbarLayout.setLayoutParams(lp);
                if (config.getButtonInfo() != null) {
                    logValue(0.13060819537542845);
                    //是否显示刷新按钮
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    // 下拉刷新相关处理
                    if (refreshLayout == null) {
                        // Without a refresh layout the pull gesture stays as initViews set it,
                        // which is disabled.
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Enables the pull gesture, and each pull reloads through the listener
                        // below; refreshing stops when a page finishes.
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        traceStep();
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // 下拉刷新时重新加载页面
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        logValue(0.6985788606212343);
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logValue(0.8607503416921743);
    }

    @Override
    public void onAuthChanged(boolean logged_in, String ticket) {
        WebViewEvents.notifyAuthChanged(webView, logged_in, ticket);
    }

    public void saveConfig(String topicUrl, String configString) {
        // Both arguments must be non-empty; otherwise a decoded toast is shown and nothing else
        // changes.
        if (TextUtils.isEmpty(topicUrl) || TextUtils.isEmpty(configString)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            traceStep();
            return;
        }
        // Gson returns null for empty JSON and throws on malformed JSON, which is not caught here;
        // a null result still replaces the previous config before the toast below.
        config = new Gson().fromJson(configString, PageConfig.class);
        if (config == null) {
            logTick();
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resetting the counter and the loaded flag lets loadPage load the new url, which it now
        // picks because config is non-null.
        resumeCount = 0;
        logValue(0.7967611244992583);
        this.url = topicUrl;
        // 缓存
        MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        loaded = false;
        loadPage();
        logTick();
    }

    /**
     * Saved state wins over arguments; without saved state the fragment arguments must be present,
     * since the bundle is read without a null check.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        logValue(0.22792714150332039);
        String configString;

        // 页面重建时从 savedInstanceState 恢复，否则从 Fragment 参数读取
        if (savedInstanceState != null) {
            configString = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            logValue(0.9254669537197712);
            configString = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 将 URL 保存到 MMKV
        if (!DeviceUtils.isNullOrEmpty(url)) {
            logValue(0.817678718304141);
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        }

        // A missing config leaves the field null, and malformed JSON throws from Gson during
        // onCreate.
        if (!DeviceUtils.isNullOrEmpty(configString)) {
            traceStep();
            config = new Gson().fromJson(configString, PageConfig.class);
        }
    }

    private void initViews(View view) {

        toolbarLayout = view.findViewById(AppResources.id.toolbar_rl);
        // 初始化webview
        webView = view.findViewById(AppResources.id.tbsWebview);
        logDebug("");
        // 初始化jsbridge
        jsBridge = new WebViewBridge(getHostActivity(), webView);
        // Added directly rather than through addJsHandler, so it is always the first entry of
        // jsHandlers.
        jsHandlers.add(new JsHttpBridge());
        // One decoded handler name routes every bridge call into handleJsCall, which picks the
        // Java handler.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> handleJsCall(params, callback));

        backButton = view.findViewById(AppResources.id.back_iv);
        logCode(555877173);
        closeButton = view.findViewById(AppResources.id.close_iv);

        titleText = view.findViewById(AppResources.id.title_tv);
        refreshButton = view.findViewById(AppResources.id.refresh_iv);
        loadingImage = view.findViewById(AppResources.id.loadingIv);
        logDebug("");
        refreshLayout = view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig may enable it when the page config asks for
        // it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its retry button are stored in public fields of SwipeWebView, and
        // they must be set before the retry listener below and before any client hides or shows
        // the error page.
        webView.errorView = view.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);

        traceStep();
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createReloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        logTick();
        // 系统版本 <= 7.1 且满足机型条件时，通过反射取出内部的系统 WebView 并为其设置 WebViewClient
        if (DeviceUtils.getSdkVersion() <= 25 && DeviceUtils.isSpecialVendor()) {
            try {
                // The field name is decoded at runtime; if the lookup or cast fails, the exception
                // is swallowed and no client from this block is installed.
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView mWebView = (WebView) field.get(webView);
                // This system client only hides loading and ends refreshing; unlike the other
                // client it injects no bridge scripts and shows no error page.
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 其他来源的页面不在带JS接口的WebView中加载，同其他scheme一样交给外部App打开
                        boolean sameSite = UrlUtil.isSameSite(Uri.parse(String.valueOf(QfqWebViewFragment.this.url)), Uri.parse(url));
                        // Only same-site URLs, as UrlUtil.isSameSite decides, that start with one
                        // of two decoded prefixes load in place; a null page url is compared as
                        // the text "null". Every other URL becomes an Intent with a decoded
                        // action, and both branches return true, so the WebView never navigates by
                        // itself.
                        if(sameSite && (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                            HashMap<String, String> header = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                // Both branches pass a header map; it holds the captured referer
                                // only when one was seen, and is empty otherwise.
                                webView.loadUrl(url, header);
                            } else {
                                webView.loadUrl(url, header);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            android.content.ComponentName resolveInfo = intent.resolveActivity(getHostActivity().getPackageManager());
                            // No activity can handle the URL, so a decoded toast is shown instead
                            // of starting one.
                            if (resolveInfo == null){
                                ToastHelper.showShortToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // The new-task flag lets the handling app open in its own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }
                });
                logDebug("");
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (jsBridge != null) {
                        // Scripts are injected at both the start and the finish of each load;
                        // jsBridge is checked because a load may begin before it is assigned.
                        jsBridge.injectScripts();
                    }
                    setLoadingVisibility(View.VISIBLE);
                    // Each new load hides any error page left from an earlier failure, and the
                    // error page is shown again only by onReceivedError.
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(final com.tencent.smtt.sdk.WebView webView, int errorCode, String description, final String failingUrl) {
                    // Both error overloads show the SwipeWebView error page with the error code
                    // and failing URL, so the retry button can reload.
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    //显示错误页面
                    QfqWebViewFragment.this.webView.showErrorPage(getHostActivity(), errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(final com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    //显示错误页面
                    QfqWebViewFragment.this.webView.showErrorPage(getHostActivity(), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    noOp();
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // 注入Js 通信桥梁
                    if (jsBridge != null) {
                        jsBridge.injectScripts();
                    }
                    setLoadingVisibility(View.GONE);
                    // Ends any pull-to-refresh spinner started by the gesture or by the reload
                    // listener.
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    noOp();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Every request that carries the decoded header overwrites referer, so the
                    // latest value wins; returning super leaves the request itself unchanged.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // 其他来源的页面不在带JS接口的WebView中加载，同其他scheme一样交给外部App打开
                    boolean sameSite = UrlUtil.isSameSite(Uri.parse(String.valueOf(QfqWebViewFragment.this.url)), Uri.parse(url));
                    // Same routing rule as the system client above: same-site URLs with an
                    // accepted prefix load here with the captured header, and all others go to an
                    // external activity.
                    if(sameSite && (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        noOp();
                        HashMap<String, String> header = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(url, header);
                        } else {
                            noOp();
                            webView.loadUrl(url, header);
                        }
                        return true;
                    } else {
                        noOp();
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        android.content.ComponentName resolveInfo = intent.resolveActivity(getHostActivity().getPackageManager());
                        if (resolveInfo == null) {
                            ToastHelper.showShortToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                }
            });
        }
        logDebug("");
        // Every chooser entry stores its callback before startFileChooser, so the result in
        // onActivityResult can find it; a new call replaces any callback stored earlier.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                noOp();
                startFileChooser();
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadCallback = callback;
                noOp();
                startFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> callbacks) {
                uploadCallback = callbacks;
                noOp();
                startFileChooser();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView p1, ValueCallback<Uri[]> p2, WebChromeClient.FileChooserParams p3) {
                filePathCallback = p2;
                noOp();
                startFileChooser();
                // Returning true tells the WebView that filePathCallback will be answered later
                // from handleFileChooserResult.
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        logValue(0.5031874374793334);
        // Called last, after webView and both bridge objects exist.
        addJsInterfaces();
    }

    private void registerReceivers() {
        // One bridge holding webView and jsInterface backs both receivers, each registered for a
        // single decoded action and removed in onDestroyView.
        WeakWebViewBridge bridge = new WeakWebViewBridge(webView, jsInterface);
        traceStep();
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        logTick();
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, filter1);
        logTick();
    }

    private void fetchAndLoadUrl() {
        // Nothing is registered when url is empty, and releaseResources checks the same condition
        // before removing.
        if (!DeviceUtils.isNullOrEmpty(url)) {
            resolvedUrl = AdUrlParser.parse(url);
            logCode(-2124496149);
            PendingRequests.getInstance().register(resolvedUrl, new PendingRequests.ResultListener() {
                @Override
                public void onResult(String content) {
                    // The first listener loads a string built from the delivered content and the
                    // page url between decoded fragments.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            logDebug("");
            PendingRequests.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl,
                    new PendingRequests.ResultListener() {
                @Override
                public void onResult(String content) {
                    // The prefixed listener ignores its content and loads a fixed decoded string.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logValue(0.14818057864426282);
                }
            });
        }
        logCode(-1903793219);
    }

    private void initAdConfig() {
        // 尚无用户信息时，等登录回调后再加载页面
        if (AdSdk.getInstance().getUserProfile() == null) {
            traceStep();
            // The page loads only after a successful login; onError loads nothing here, though
            // saveConfig can still load later.
            AdSdk.getInstance().requestLogin(new AccountApi.AccountListener() {
                @Override
                public void onSuccess(UserProfile userProfile, String loginState) {
                    loadPage();
                }

                @Override
                public void onError(String message) {}
            });
        } else {
            traceStep();
            loadPage();
        }
    }

    private void loadPage() {
        // Guards against a second load when the login callback arrives after another path has
        // already loaded.
        if (loaded) {
            return;
        }
        if (config == null) {
            logDebug("");
            // Without config, the cached URL is used, which is the argument url when readArguments
            // cached one, else an earlier cached value, else the base URL with a decoded suffix.
            webView.loadUrl(getCachedUrl());
        } else {
            webView.loadUrl(url);
        }
        logValue(0.5139045391456054);
        loaded = true;
    }

    private String getCachedUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        if (!DeviceUtils.isNullOrEmpty(cachedUrl)) {
            logTick();
            return cachedUrl;
        }
        // Fallback when MMKV holds no non-empty URL under the cache key.
        return UrlConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceStep();
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Neither callback is waiting, for example after a result was already delivered, so
            // nothing is answered.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or missing data gives null, which the single-Uri callback receives
            // as is.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            // The array callback takes priority; only when it is absent is the older single-Uri
            // callback answered.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                logDebug("");
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            logCode(939095303);
            // Re-dispatches the event stored by setPendingEvent, which may be null if none was
            // ever set.
            setPendingEvent(pendingEvent);
        }
    }

    private void startFileChooser() {
        try {
            Intent chooser = new Intent();
            traceStep();
            // Action and MIME type are decoded at runtime, and the data URI points at external
            // image media; if starting fails, the exception is swallowed and the stored callback
            // gets no value from here.
            chooser.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            chooser.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        logCode(556738471);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                logValue(0.6742627100312786);
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // ClipData holds the URIs when several items are picked, with one array slot
                    // per item.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        logCode(2059718322);
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                logCode(1208351209);
                // A data string, when present, replaces any ClipData results with a single URI;
                // for example one picked image gives a one-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            logDebug("");
            // A null array reaches the page when the pick was cancelled or returned no data.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            logDebug("");
        }
    }

    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            logCode(191342150);
            // Visibility is read back after setting it, so only an actual VISIBLE state starts the
            // drawable, which is created once and reused.
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                logCode(1305687734);
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading after 5s.
                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timer callback hops to the UI thread before touching the view.
                        getHostActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                logDebug("");
                // Hiding stops the animation only if the drawable was ever created.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            // A failure such as a missing view is printed and ignored, leaving visibility as far
            // as it got.
            e.printStackTrace();
            return;
        }
        traceStep();
    }

    private void handleJsCall(Map params, JsCallback callback) throws Throwable {
        logDebug("");
        boolean handled = false;
        // The first handler for which JsMethodInvoker.invoke returns true ends the search; later
        // handlers are not tried.
        for (JsBridge handler : jsHandlers) {
            if (JsMethodInvoker.invoke(handler, params, callback)) {
                handled = true;
                logTick();
                break;
            }
        }
        if (!handled) {
            logValue(0.18706748407217466);
            // No handler accepted the call, so the exception propagates to the bridge that invoked
            // handleJsCall.
            throw new IllegalArgumentException();
        }
    }

    public static String logDebug(String message) {
        return "";
    }

    public static long traceStep() {
        return 2066087084986719590L;
    }

    public static double logValue(double value) {
        return 0.3535637176265346;
    }

    public static double logTick() {
        return 0.543892220821096;
    }

    public static long logCode(int code) {
        return 3646445366469341189L;
    }
}
