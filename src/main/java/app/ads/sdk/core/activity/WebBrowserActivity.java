/*
 * Shows a page in a WebView whose toolbar, status bar, buttons and pull-to-refresh follow a
 * PageConfig. onCreate reads the url and config, picks a layout and wires the views, the WebView
 * clients and the JS interfaces. It then registers local broadcast receivers and PendingRequests
 * listeners keyed by cacheKey, and loads the url last. Page code calls back through the bridge
 * objects into evaluateScript, applyWebConfigJson, reloadPage and handleAdAction, which switch to
 * the UI thread before touching the WebView. capturedHeader carries one request header from
 * shouldInterceptRequest into later same-site loads. The closed flag makes closeBrowser and
 * onDestroy release the cache only once.
 */
package app.ads.sdk.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sdk.core.AppResources;
import app.sdk.ad.model.bean.PageConfig;
import app.sdk.ad.model.bean.BrowserParams;
import com.sdk.core.module.model.ad.UsageRequest;
import app.core.sdk.ads.data.model.AccountAdInfo;
import app.core.sdk.ads.data.model.SimpleAdInfo;
import app.sdk.core.feature.ui.dialog.RewardDialog;
import app.sdk.core.feature.ui.dialog.GiftDialog;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;
import com.adsdk.core.modules.receiver.web.WeakWebViewBridge;
import com.example.app.module.widget.RefreshWebView;
import com.example.app.module.widget.NetworkErrorView;

import org.json.JSONObject;

import ad.jsbridge.AdWebBridge;
import jsapi.JsBridge;

import app.core2.WebViewHelper;
import app.core2.SafeHandler;
import app.core2.PendingRequests;

import app.jsbridge.WebBridge;
import app.jsbridge.JsCallback;
import app.jsbridge.JsHttpBridge;
import app.jsbridge.JsMethodInvoker;

import provider.ActivityProvider;

import contract.ItemTypeProvider;

import app.drawable.LoadingDrawable;

import manager.AdManager2;

import codec.StringDecoder;

import app.ads.AdBridge;

import app.util4.DeviceUtils2;
import app.util4.JsonUtil;
import app.util4.UrlUtil;
import app.util4.AdUrlParser;
import app.util4.UsageAccessHelper;
import app.util4.ToastHelper;

/**
 * 浏览器模块 web 容器 activity
 */
public class WebBrowserActivity extends OrientationFixActivity implements ItemTypeProvider, ActivityProvider {

    /**
     * Used by openGallery when it starts the picker, and checked by onActivityResult and
     * handleFileChooserResult, so all three must agree on this value.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * url 地址
     */
    private String url;
    /**
     * 上下文
     */
    private Context context;
    /**
     * webview
     */
    private RefreshWebView webView;
    /**
     * 顶部layout
     */
    private RelativeLayout toolbarLayout;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 返回
     */
    private ImageView backImage;
    /**
     * 关闭
     */
    private ImageView closeImage;
    /**
     * 刷新
     */
    private ImageView refreshImage;

    /**
     * loading/splash
     */
    private ImageView loadingImage;
    /**
     * loading/splash drawable
     */
    private LoadingDrawable loadingDrawable;

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 广告管理
     */
    private AdWebBridge adManager;
    /**
     * jsbridge 简单管理器
     */
    private JsBridge jsBridge;

    /**
     * Built in initViews on the WebView, with one handler that forwards page calls to
     * handleUrlRequest; loadBridge is called on every page start and every page finish.
     */
    private WebBridge urlRouter;
    /**
     * Ordered list that handleUrlRequest walks from the front, so JsHttpBridge, added first in
     * initViews, is tried before anything added later through addInterceptor.
     */
    private final List<app.jsbridge.JsBridge> interceptors = new ArrayList<>();

    /**
     * Holds the last value of one request header seen in shouldInterceptRequest, which WebView
     * calls off the UI thread; shouldOverrideUrlLoading reads it and adds it to same-site loads.
     */
    private String capturedHeader;
    /**
     * Null until loadCachedPage parses it from the url; it names two PendingRequests
     * registrations, the key itself and a prefixed form, and releaseCache removes both.
     */
    private String cacheKey;

    /**
     * web config
     */
    private PageConfig webConfig;

    /**
     * 上传链接的话
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * 下载 receiver
     */
    private WeakWebViewBridge.DownloadReceiver downloadReceiver;
    /**
     * 微信分享结果receiver
     */
    private WeakWebViewBridge.WxShareResultReceiver wxShareResultReceiver;

    /**
     * 文件选择
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * handler
     */
    private SafeHandler handler;

    /**
     * 是否在恢复时重新加载
     */
    private boolean reloadOnResume = false;

    /**
     * 未完成的使用时长请求
     */
    private UsageRequest pendingRequest;

    /**
     * 是否关闭
     */
    private boolean closed = false;

    /**
     * @param act    activity
     * @param params browser params
     */
    public static void startActivity(Activity act, BrowserParams params) {
        // Only the title and url are taken from the caller; every other option is fixed here, so
        // the page opens with back shown, close and refresh hidden, orientation 1 and toolbar
        // status 1, whatever the caller set.
        Intent intent = new Intent();
        BrowserParams.Builder paramsBuilder = new BrowserParams.Builder();
        // A blank title, by JsonUtil.isBlank, becomes an empty string rather than being passed on.
        paramsBuilder.title(JsonUtil.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBuilder.build());
        // The url also goes under its own key, which readArguments reads back into this.url;
        // onCreate finishes at once if that value is empty.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(act, WebBrowserActivity.class);
        // Started from the caller's Activity, so no new-task flag is needed.
        act.startActivity(intent);
    }

    /**
     * 初始化基础的url
     */
    private void loadInitialUrl() {

            // Runs last in onCreate, after the clients, JS interfaces and PendingRequests
            // listeners exist, so the first load already goes through them.
            webView.loadUrl(url);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {

            // When no chooser callback is waiting, the result is dropped.
            if (uploadCallback == null && filePathCallback == null) return;

            // -1 is Activity.RESULT_OK; this single URI is only used by the older one-file
            // callback.
            Uri result = data != null && resultCode == -1 ? data.getData() : null;

            // The array callback from onShowFileChooser takes priority; only when it is absent
            // does the older single-URI callback get the result.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                // Cleared after one delivery so a later chooser can store its own callback and
                // this one is never called twice.
                uploadCallback = null;
            }

        } else if (requestCode == 17) {
            // A return with request code 17 runs the usage check again with the request saved by
            // startPendingRequest.
            startPendingRequest(pendingRequest);
        }

    }

    /**
     * 处理从js接收到select文件而返回的结果
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Guards against a stray call: only a chooser result with a waiting array callback goes
        // on.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }

        // Stays null on cancel or missing data, which WebView takes as no file chosen.
        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multiple selection arrives as clip data: two picked images give an array of
                // length 2.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a data string is also present it replaces the clip array, so the page gets
                // exactly one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Each chooser request is answered exactly once, then the callback is cleared for the next
        // request.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Always closes; back-key history navigation is handled first in onKeyDown when the config
        // has button info.
        closeBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        jsBridge = new JsBridge(this);
        adManager = new AdWebBridge(this);
        handler = new SafeHandler();
        // Must run before setupLayout, since the layout choice depends on the parsed webConfig.
        readArguments(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(this.url)) {
            finish();
            return;
        }
        applyTransition();
        setupLayout();
        // Views must exist before applyWebConfig, which changes toolbar, button and refresh views.
        initViews();
        applyWebConfig(webConfig);

        // A restored instance with no AdManager2 session is finished; the code below still runs,
        // so onDestroy later unregisters what it sets up.
        if (savedInstanceState != null && AdManager2.getInstance().getSession() == null) {
            finish();
        }

        initReceivers();
        loadCachedPage();
        loadInitialUrl();
    }

    @Override
    public Activity getActivity() {
        // This activity is its own host, so both activity getters return this.
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts this page, so callers get null.
        return null;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            // JavaScript is switched off before clearing and destroying, so page scripts stop
            // calling into the bridge objects.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        // Both receivers are registered in initViews' companion initReceivers and must be
        // unregistered here; they are null only if onCreate returned early.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Only when closeBrowser has not already run, so the PendingRequests entries are released
        // exactly once whichever way the activity ends.
        if (!closed) releaseCache();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only when a config with button info exists; otherwise it
        // reaches super and then onBackPressed.
        if (webConfig != null && webConfig.getButtonInfo() != null) {
            // With the intercept flag set, back loads a fixed string into the page instead of
            // navigating, and the key is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                // Without interception, back first walks WebView history and only closes when
                // there is none left.
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    overrideExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {

            webView.onResume();

            // Once reloadPage has set the flag, every later resume loads the fixed string again;
            // nothing here resets it.
            if (reloadOnResume) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * 释放缓存池
     */
    private void releaseCache() {

        // First hands a null result to the prefixed key, then drops both registrations; with a
        // null cacheKey the concatenation gives the text "null", and the removal step is skipped.
        PendingRequests.getInstance().deliverLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);

        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            PendingRequests.getInstance().removeByName(cacheKey);
            PendingRequests.getInstance().removeByName(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }

    }

    /**
     * 注册缓存页面的回调
     */
    private void loadCachedPage() {

        // Runs after initViews, since both listeners call webView directly.
        if (!DeviceUtils2.isNullOrEmpty(url)) {

            // The key comes from the page url, so two activities on the same parsed url share the
            // same registration names.
            cacheKey = AdUrlParser.parseUrl(url);

                PendingRequests.getInstance().register(cacheKey, new PendingRequests.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        // The delivered result and the activity url are placed between three fixed
                        // pieces and loaded as one string into the page.
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });

                // The second listener, on the prefixed key, ignores its result and loads a fixed
                // string.
                PendingRequests.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new PendingRequests.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        }
    }

    /**
     * 设置loading的显示状态
     */
    private void setLoadingVisibility(int visibility) {

        try {

            // The indicator is set first and then read back, so the branch below follows the
            // view's actual state.
            loadingImage.setVisibility(visibility);

            if (loadingImage.getVisibility() == View.VISIBLE) {
                // The drawable is created once, on the first show, and reused afterwards.
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show also schedules a hide after 5000 ms, so the indicator clears even if
                // onPageFinished never arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is moved onto the UI thread because the view must be changed
                        // there.
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * 开启动画过渡
     */
    private void applyTransition() {
        // Slide-in enter and fade-out exit, applied before the layout is set.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void evaluateScript(final String script, int evalId) {

        // The script and evalId are placed between three fixed pieces and run by loading the whole
        // string into the WebView.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}) + evalId + StringDecoder.decode(new byte[]{}, new byte[]{});

        // Bridge calls may arrive off the UI thread, and WebView must be driven from it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });

    }

    @Override
    public void pauseWebView() {
        WebViewHelper.pauseWebView(webView);
    }

    /**
     * actionType 1 opens RewardDialog with an AccountAdInfo, 2 opens GiftDialog with a
     * SimpleAdInfo; any other value or an empty path does nothing.
     */
    @Override
    public void handleAdAction(int actionType, String path) {
        JSONObject jsonObject;

        if (actionType == 1) {

            final AccountAdInfo adInfo;

            if (!DeviceUtils2.isNullOrEmpty(path)) {

                try {

                    // Malformed JSON throws here and the catch below skips the dialog and the
                    // video.
                    jsonObject = new JSONObject(path);
                    adInfo = new AccountAdInfo();
                    adInfo.jsonToObject(jsonObject);

                    if (!DeviceUtils2.isNullOrEmpty(path)) {

                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, RewardDialog.class);
                        startActivity(intent);
                    }

                    //播放视频
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode,null);

                        }
                    }, adInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    // 数据无法解析时忽略
                }

            }

        } else if (actionType == 2) {

            // Same flow as the account branch, with a different model and dialog class.
            final SimpleAdInfo adInfo;

            if (!DeviceUtils2.isNullOrEmpty(path)) {

                try {

                    jsonObject = new JSONObject(path);
                    adInfo = new SimpleAdInfo();
                    adInfo.jsonToObject(jsonObject);

                    if (!DeviceUtils2.isNullOrEmpty(path)) {

                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, GiftDialog.class);
                        startActivity(intent);
                    }

                    //播放视频
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode,null);

                        }
                    }, adInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    // 数据无法解析时忽略
                }
            }
        }
    }

    /**
     * 修改webconfig
     *
     * @param webConfigStr str
     */
    @Override
    public void applyWebConfigJson(String webConfigStr) {

        // A null or empty string leaves the current config unchanged.
        if (DeviceUtils2.isNullOrEmpty(webConfigStr)) return;

        Gson gson = new Gson();
        // Parsed on the caller's thread and stored at once, so onKeyDown and the back button see
        // the new config before the views are updated.
        this.webConfig = gson.fromJson(webConfigStr, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            // View changes are posted to the UI thread because this method is reached from page
            // calls.
            applyWebConfig(WebBrowserActivity.this.webConfig);
            }
        });
    }

    public void startPendingRequest(UsageRequest request) {
        // Kept so a later result with request code 17 can run the same check again.
        pendingRequest = request;
        UsageAccessHelper.checkUsageAndReport(request, this);
    }

    @Override
    public void reloadPage() {
        // Only the first call loads; it also arms reloadOnResume, so each later resume repeats
        // that load.
        if (!reloadOnResume) {
            reloadOnResume = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void resumeWebView() {
        WebViewHelper.resumeWebView(webView);
    }

    /**
     * 修改webconfig
     *
     * @param webConfig config
     */
    public void applyWebConfig(final PageConfig webConfig) {

        // A null config does nothing. With a toolbar section, hidden buttons become INVISIBLE and
        // keep their space; without one, they become GONE and the status bar and pull-to-refresh
        // settings apply instead.
        if (webConfig != null) {
            try {

                if (webConfig.getToolbar() != null) {
                    // An empty colour falls back to the SDK background resource; a string
                    // Color.parseColor cannot read throws and is caught at the bottom, leaving the
                    // rest of the config unapplied.
                    if (DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(webConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getTitle())) {
                        titleText.setText(webConfig.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setVisibility(View.GONE);
                    }

                    // The status bar colour follows the toolbar colour, or a fixed default when
                    // none is given.
                    if (DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(WebBrowserActivity.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(WebBrowserActivity.this, false, webConfig.getToolbar().getToolbarBgColor(), false);
                    }


                    //设置按钮
                    if (webConfig.getButtonInfo() != null) {


                        if (webConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.INVISIBLE);
                        }

                        if (webConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.INVISIBLE);
                        }

                        if (webConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.INVISIBLE);
                        }

                        if (this.swipeRefreshLayout != null) {
                            // In the toolbar branch, pull-to-refresh is always turned off,
                            // whatever the button info says.
                            webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }

                    }

                } else {

                    if (webConfig.getStatusbar() != null) {

                        // A penetrable status bar draws content under it, so the toolbar gets a
                        // top margin to stay below the bar.
                        if (webConfig.getStatusbar().isPenetrable()) {

                            DeviceUtils2.setStatusBarStyle(this, true,null, webConfig.getStatusbar().isDark());

                            // The cast expects toolbar_rl to sit inside a FrameLayout in the
                            // chosen layout.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (AdBridge.isFullScreen(this)) {
                                // The margin comes from AdBridge.getWindowMode in full screen and
                                // from AdBridge.getWindowFlags otherwise.
                                int statusBard = AdBridge.getWindowMode(this);
                                lp.topMargin = statusBard;
                            } else {
                                lp.topMargin = AdBridge.getWindowFlags(this);
                            }

                            toolbarLayout.setLayoutParams(lp);

                        } else {

                            // An empty colour leaves the current status bar style as it is.
                            if (!DeviceUtils2.isNullOrEmpty(webConfig.getStatusbar().getStatusbarColor()))
                                DeviceUtils2.setStatusBarStyle(this, false, webConfig.getStatusbar().getStatusbarColor(), false);

                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Without a penetrable bar the toolbar sits flush at the top.
                            lp.topMargin = 0;
                            toolbarLayout.setLayoutParams(lp);

                        }

                    }

                    //设置按钮
                    if (webConfig.getButtonInfo() != null) {


                        if (webConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.GONE);
                        }

                        if (webConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.GONE);
                        }

                        if (webConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.GONE);
                        }

                        if (this.swipeRefreshLayout != null) {

                            // Pull-to-refresh is on only when the config asks for it, and a pull
                            // loads a fixed string rather than calling reload.
                            if (webConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                            }

                        }

                    }

                }

            } catch (Exception e) {
                // Any failure during the update, such as a bad colour or a layout-params cast, is
                // printed and stops the rest of the update.
                e.printStackTrace();
            }
        }
    }

    /**
     * get web view
     *
     * @return webview for js
     */
    public WebView getWebViewForJs() {
        return webView;
    }

    public void registerJsInterfaces() {
        // Exposes the ad bridge and the JS bridge to page scripts under two fixed names; called
        // once, at the end of initViews.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void addInterceptor(app.jsbridge.JsBridge jsInterface) {
        // Duplicates are detected with equals, so adding the same interceptor twice has no effect;
        // new ones go after JsHttpBridge.
        if (!interceptors.contains(jsInterface)) {
            interceptors.add(jsInterface);
        }
    }

    @Override
    public void notifyString(String event, String content) {
        WebViewHelper.notifyString(webView, event, content);
    }

    @Override
    public void notifyResult(boolean isSuccess, String content) {
        WebViewHelper.notifyResult(webView, isSuccess, content);
    }

    /**
     * init all views
     */
    private void initViews() {

        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        // The WebView must be found before WebBridge and the clients are built on it.
        webView = findViewById(AppResources.id.tbsWebview);

        urlRouter = new WebBridge(getHostActivity(), webView);
        interceptors.add(new JsHttpBridge());
        // One handler name is registered; every call made under it goes through the interceptor
        // list in handleUrlRequest.
        urlRouter.registerHandler(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, callback) -> handleUrlRequest(params, callback));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        //关闭下拉刷新
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backImage = findViewById(AppResources.id.back_iv);
        closeImage = findViewById(AppResources.id.close_iv);
        titleText = findViewById(AppResources.id.title_tv);
        refreshImage = findViewById(AppResources.id.refresh_iv);
        loadingImage = findViewById(AppResources.id.loadingIv);

        //异常提示
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backImage.setOnClickListener(createBackClickListener());
        closeImage.setOnClickListener(createCloseClickListener());
        refreshImage.setOnClickListener(createRefreshClickListener());

        // The error view's reload button reloads the current page.
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webview, String url) {

                // The bridge is loaded again at finish as well as at start, for every navigation.
                if (urlRouter != null) {
                    urlRouter.loadBridge();
                }

                setLoadingVisibility(View.GONE);

                // Stops the pull-to-refresh spinner that a pull started.
                swipeRefreshLayout.setRefreshing(false);

                super.onPageFinished(webview, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                if (urlRouter != null) {
                    urlRouter.loadBridge();
                }

                setLoadingVisibility(View.VISIBLE);

                // A new load hides any error view left from an earlier failure.
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Passes the error code and the request's url to the WebView's own error display.
                webView.showErrorView(WebBrowserActivity.this.context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses are passed on without showing the error view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError error) {
                // 证书无效时不继续加载
                sslHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                request.getUrl().toString();

                // Each request carrying the header overwrites capturedHeader, so the last one seen
                // wins.
                Map<String, String> headers = request.getRequestHeaders();

                // 记录请求头的值, 之后加载页面时带上
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    capturedHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他来源的页面不在带JS接口的WebView中加载，同其他scheme一样交给外部App打开
                boolean sameSite = UrlUtil.isSameSite(Uri.parse(String.valueOf(WebBrowserActivity.this.url)), Uri.parse(url));
                // Only a same-site url with one of two fixed prefixes is loaded in this WebView;
                // anything else goes to an external app.
                if (sameSite && (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    Map<String, String> extraHeaders = new HashMap<String ,String>();
                    // Both branches load the url; the only difference is whether the captured
                    // header goes in the extra headers map.
                    if (!TextUtils.isEmpty(capturedHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), capturedHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no app can handle the url, a short toast is shown instead of starting
                    // anything.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.showShortToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The external app starts in its own task, reset if it already exists.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true means WebView never navigates by itself; every link goes through
                // the handling above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older callback for the same error display, used where the request-based one is
                // not called.
                webView.showErrorView(WebBrowserActivity.this.context, errorCode, failingUrl);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Stored until onActivityResult; returning true commits to answering it exactly
                // once.
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openGallery();
                return true;
            }

            // Older chooser entry points store the single-URI callback instead; each of them opens
            // the same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openGallery();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openGallery();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openGallery();
            }

        });

        // The JS interfaces are added after the clients and before loadInitialUrl runs in
        // onCreate.
        registerJsInterfaces();
    }

    /**
     * create reload listener on error reload btn clicked
     *
     * @return listener
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page failed, not the initial url.
                webView.reload();
            }
        };
    }

    /**
     * create reload listener on refresh btn clicked(if has.)
     *
     * @return listener
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Spins the refresh button once, then reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(WebBrowserActivity.this.context, AppResources.anim.qfq_360_anim_rotate));

                webView.reload();
            }
        };
    }

    /**
     * create listener on close btn clicked
     *
     * @return listener
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes and then replaces the default exit animation.
                closeBrowser();
                overrideExitAnimation();
            }
        };
    }

    /**
     * create listener on back btn clicked(if has.)
     *
     * @return listener
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no config the back button does nothing at all.
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null) {
                        // History comes first here; the intercept flag is checked only when there
                        // is no history, whereas onKeyDown checks it before history.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {

                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                closeBrowser();
                                overrideExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeBrowser();
                            overrideExitAnimation();
                        }
                    }
                }
            }
        };
    }

    /**
     * open gallery
     */
    private void openGallery() {

        try {

            Intent intent = new Intent();
            // Action and MIME type are fixed strings; the picker browses external image media.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A failure to start the picker is ignored and the stored callback keeps waiting.
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ex) {
            // 无法打开选择器时忽略
        }

    }

    /**
     * begin close browser
     */
    private void closeBrowser() {

        // The closed flag makes JS shutdown and releaseCache run once, however often close is
        // asked for; finish runs on every call.
        if (!closed) {
            closed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCache();
        }

        finish();

    }

    /**
     * 交给已注册的处理器处理js调用
     *
     * @param schema   参数
     * @param callback 回调
     */
    private void handleUrlRequest(Map schema, JsCallback callback) throws Throwable {
        // Tries each interceptor in order and stops at the first that JsMethodInvoker reports as
        // handled. With JsHttpBridge then X, a false from JsHttpBridge and a true from X means X
        // handles the call.
        boolean success = false;
        for (app.jsbridge.JsBridge interceptor : interceptors) {
            if (JsMethodInvoker.invoke(interceptor, schema, callback)) {
                success = true;
                break;
            }
        }
        if (!success) {
            // When no interceptor accepts the call, the failure is thrown back to the WebBridge
            // handler.
            throw new IllegalArgumentException();
        }
    }

    /**
     * 开启 下载 downloadrequest receiver
     */
    private void initReceivers() {

        //下载
        WeakWebViewBridge tbsWebViewBridge = new WeakWebViewBridge(webView, jsBridge);
        // Both receivers are inner classes of one WeakWebViewBridge built on this WebView and
        // jsBridge, and each gets its own single-action filter.
        downloadReceiver = tbsWebViewBridge.new DownloadReceiver();

        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
        // them.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        //微信分享结果
        wxShareResultReceiver = tbsWebViewBridge.new WxShareResultReceiver();
        IntentFilter wxShareResultFilter = new IntentFilter();
        wxShareResultFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);

    }

    /**
     * 解析传进来的浏览器参数
     *
     * @param savedInstanceState bundle
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String jsonStr;
        // With saved state, the bundle values win and the intent extras are the fallback;
        // otherwise only the intent is read.
        if (savedInstanceState != null) {
            jsonStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            jsonStr = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty config string leaves webConfig null, which keeps setupLayout on the default
        // layout and makes applyWebConfig do nothing.
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)) {
            Gson gson = new Gson();
            this.webConfig = gson.fromJson(jsonStr, PageConfig.class);
        }
    }

    /**
     * 设置layout file
     */
    private void setupLayout() {

        // The second layout is used only when the config has a toolbar section.
        if (this.webConfig != null && this.webConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }

    }
}
