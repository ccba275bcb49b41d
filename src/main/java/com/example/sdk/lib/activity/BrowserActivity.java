/*
 * Shows a web page inside a swipe-refresh WebView and lets that page drive the activity. The URL
 * and a JSON page config come from the launch extras, or from saved state after recreation. The
 * config chooses the layout and sets up the toolbar, status bar and buttons, and the page is then
 * loaded with two JavaScript interfaces and a bridge handler attached. Page code calls back
 * through the ActivityProvider methods to change the config, open reward or gift dialogs, schedule
 * video ads and reload. Two PendingRequests listeners keyed from the URL push results into the
 * page, and exit() or onDestroy() removes them; the exiting flag keeps that cleanup to one pass on
 * the normal exit path.
 */
package com.example.sdk.lib.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.example.sdk.AppResources;
import app.sdk.ad.model.bean.BrowserParams;
import app.sdk.ad.model.bean.PageConfig;
import app.core.sdk.ads.data.model.AccountAdInfo;
import app.core.sdk.ads.data.model.SimpleAdInfo;
import com.example.sdk.lib.model.ad.UsageAccessCallback;
import app.sdk.core.feature.ui.dialog.GiftDialog;
import app.sdk.core.feature.ui.dialog.RewardDialog;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;
import com.adsdk.core.modules.receiver.web.WeakWebViewBridge;
import com.example.app.module.widget.SwipeWebView;

import org.json.JSONObject;

import ad.jsbridge.AdWebBridge;
import ad.jsbridge.JsInterface;

import app.ads.AdBridge;
import app.core2.PendingRequests;
import app.core2.SafeHandler;
import app.core2.WebViewHelper;
import app.jsbridge.JsBridge;
import app.jsbridge.JsCallback;
import app.jsbridge.JsHttpBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.WebViewBridge;
import app.util4.AdUrlParser;
import app.util4.DeviceUtils2;
import app.util4.UrlUtil;
import app.util4.JsonUtil;
import app.util4.ToastHelper;
import app.util4.UsageAccessHelper;

import app.host.ActivityProvider;
import app.callback.ItemTypeProvider;
import app.drawable.LoadingDrawable;
import manager.AdManager2;
import app.text.StringDecoder;

public class BrowserActivity extends OrientationFixActivity implements ItemTypeProvider, ActivityProvider {
    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult ignore
     * results that carry any other code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Bridge handlers tried in insertion order by handleBridgeRequest; initViews puts a
     * JsHttpBridge first, and addInterceptor appends more without duplicates.
     */
    private final List<JsBridge> interceptors = new ArrayList<>();
    private SwipeWebView webView;
    private WebViewBridge jsBridgeManager;
    private ImageView closeView;
    private ImageView backView;
    private ImageView refreshView;
    private ImageView loadingView;
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private LoadingDrawable loadingDrawable;

    private SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    /**
     * Created and registered in registerReceivers and unregistered in onDestroy; stays null when
     * onCreate finishes early, which is why onDestroy checks it.
     */
    private WeakWebViewBridge.DownloadReceiver downloadReceiver;
    private WeakWebViewBridge.WxShareResultReceiver wxShareResultReceiver;
    private String url;
    /**
     * Derived from url by AdUrlParser.buildUrl and used, alone and behind a decoded prefix, as the
     * names of the two PendingRequests listeners; stays null when url is empty.
     */
    private String cacheKey;
    /**
     * Parsed from JSON by readArguments or replaced by updatePageConfig; null when no config was
     * passed, and then the back button and back key fall back to plain history handling.
     */
    private PageConfig pageConfig;
    /**
     * Set once by reloadOnce; after that, every onResume loads the decoded URL again.
     */
    private boolean needsReload = false;
    /**
     * Set by the first exit() call so that the JavaScript shutdown and listener cleanup run once
     * and onDestroy does not repeat them.
     */
    private boolean exiting = false;
    /**
     * Single-URI callback from the openFileChooser overloads; onActivityResult uses it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback from onShowFileChooser; answered and cleared in handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Last header value captured in shouldInterceptRequest; replayed as an extra header when
     * same-site links are loaded.
     */
    private String referer;
    /**
     * Callback kept by registerCallback so that a result with request code 17 can run the usage
     * check again with it.
     */
    private UsageAccessCallback pendingCallback;

    /**
     * Builds fixed launch params: portrait orientation, back button only (no refresh or close),
     * toolbar status 1 and a blank title when the given one is blank. The built params and the raw
     * URL both go into the intent as extras.
     */
    public static void startActivity(Activity activity, BrowserParams broswerParameter) {
        Intent intent = new Intent();
        BrowserParams.Builder builder = new BrowserParams.Builder();
        builder.title(JsonUtil.isBlank(broswerParameter.getTitle()) ? "" : broswerParameter.getTitle())
                .url(broswerParameter.getUrl()).orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).hasRefresh(false)
                .hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), broswerParameter.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The bridge objects must exist before initViews, because addJsInterfaces and
        // registerReceivers pass them on.
        jsBridge = new JsInterface(this);
        adHelper = new AdWebBridge(this);
        uiHandler = new SafeHandler();
        // Must run before setContentLayout and applyPageConfig, which both read pageConfig.
        readArguments(savedInstanceState);
        // Without a URL nothing is built; webView stays null, and onDestroy checks for that.
        if (DeviceUtils2.isNullOrEmpty(url)) { finish(); return; }
        applyTransition();
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // On recreation with no current ad, the activity finishes, but onCreate does not
            // return here, so receivers are still registered and the page still loads.
            if (AdManager2.getInstance().getCurrentAd() == null) { finish(); }
        }
        registerReceivers();
        loadPage();
        loadInitialUrl();
    }

    private void applyTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config that has a toolbar section selects the second layout; a null config or one without
     * a toolbar selects the first.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * With saved state, each value is read from the Bundle, and the intent extra is used as the
     * default when the key is missing. Without saved state, the extras alone are used. A null or
     * empty config string leaves pageConfig null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
       String config = null;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(config)) {
            pageConfig = new Gson().fromJson(config, PageConfig.class);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);

        webView = findViewById(AppResources.id.tbsWebview);
        // Routes bridge calls sent under the decoded handler name to handleBridgeRequest, which
        // tries each interceptor in turn.
        jsBridgeManager = new WebViewBridge(getHostActivity(), webView);
        interceptors.add(new JsHttpBridge());
        jsBridgeManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), BrowserActivity.this::handleBridgeRequest);

        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only in no-toolbar mode
        // when the button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);

        // The error view must be assigned before its reload button gets a listener, and before any
        // WebViewClient callback calls showErrorPage.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Scripts are injected on both page start and page finish, so a navigation gets
                // them early and again once the page has loaded.
                if (jsBridgeManager != null) {
                    jsBridgeManager.injectScripts();
                }
                // Stops both the loading indicator and any pull-to-refresh spinner once the load
                // completes.
                setLoadingVisibility(BrowserActivity.this, View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                if (jsBridgeManager != null) {
                    jsBridgeManager.injectScripts();
                }
                setLoadingVisibility(BrowserActivity.this, View.VISIBLE);
                // Hides an error page left over from an earlier failed load before the new load
                // shows.
                getWebViewOf(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Replaces the page with the error view, passing the error code and the failing
                // request URL.
                getWebViewOf(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // When the headers contain the decoded header name, its value is stored in referer
                // for later same-site loads.
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(BrowserActivity.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // 其他来源的页面不在带JS接口的WebView中加载，同其他scheme一样交给外部App打开
                boolean sameSite = UrlUtil.isSameSite(Uri.parse(String.valueOf(getUrl(BrowserActivity.this))), Uri.parse(str));
                // Both branches return true, so the WebView never handles a navigation itself.
                // Matching links are reloaded here, with the stored referer as an extra header
                // when there is one, or with an empty header map otherwise.
                if (sameSite && (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(getReferer(BrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(BrowserActivity.this));
                        webView.loadUrl(str, extraHeaders);
                    } else {
                        webView.loadUrl(str, extraHeaders);
                    }
                    return true;
                } else {
                    // Links that fail the check are sent to an external activity. If nothing can
                    // handle the intent, a toast is shown instead. New-task flags are set because
                    // the link leaves this page.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.showShortToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        BrowserActivity.this.startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Legacy error callback; shows the same error view as the request-based overload
                // above.
                super.onReceivedError(webView, i, s, s1);
                getWebViewOf(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), i, s1);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer the callback,
                // which happens later in handleFileChooserResult.
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            // Extra overloads without @Override; like the one above, they store the single-URI
            // callback and open the same picker.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    /**
     * Opens an image picker with a decoded action and type over external image media; the result
     * comes back to onActivityResult under FILE_CHOOSER_REQUEST_CODE. Any exception while starting
     * the picker is ignored.
     */
    private void openImagePicker() {
        try {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(photoPickerIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Returns early when the code does not match or no multi-URI callback is waiting, so the
        // callback is never answered twice.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Each clip item becomes one URI; for example, three picked images give an array
                // of length three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any clip results with a one-element array. On
                // cancel or null data, results stay null and the WebView receives null.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared after answering so that a later picker result does not reach a callback that is
        // already used.
        filePathCallback = null;
    }

    private void loadPage() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // Listener names come from the URL, so two pages opened with the same URL share the
            // same names.
            cacheKey = AdUrlParser.buildUrl(url);
            PendingRequests.getInstance().register(cacheKey, new PendingRequests.ResultListener() {
                @Override
                public void onResult(String result) {
                    // Loads a URL assembled from decoded pieces around the delivered result and
                    // this page's URL.
                    getWebViewOf(BrowserActivity.this).loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(BrowserActivity.this)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Second listener, under the prefixed key; any result loads a fixed decoded URL and
            // the result itself is not used.
            PendingRequests.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new PendingRequests.ResultListener() {
                @Override
                public void onResult(String result) {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Called last in onCreate, after the listeners and receivers are registered.
     */
    private void loadInitialUrl() { webView.loadUrl(url); }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History comes first in every branch. With button info and no history, the
                // intercept flag decides whether the page gets a decoded URL to handle or the
                // activity exits. A null config or null button info goes straight from history to
                // exit.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exit();
                            overrideExitAnimation();
                        }
                    } else {
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else {
                            exit();
                            overrideExitAnimation();
                        }
                    }
                } else if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                    getWebViewOf(BrowserActivity.this).goBack();
                } else {
                    exit();
                    overrideExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes regardless of WebView history, with the same exit animation as the back
                // button.
                exit();
                overrideExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback, then reloads the current page.
                Animation animation = AnimationUtils.loadAnimation(getContext(BrowserActivity.this), AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebViewOf(BrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry button on the error view; a reload triggers onPageStarted, which hides the
                // error view again.
                getWebViewOf(BrowserActivity.this).reload();
            }
        };
    }

    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            // Checks the view's resulting visibility instead of the argument, so any value other
            // than VISIBLE takes the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                // The drawable is created lazily once and reused on every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void registerReceivers() {
        // One WeakWebViewBridge backs both receivers; each one listens on LocalBroadcastManager
        // for a single decoded action.
        WeakWebViewBridge mWeakWebViewBridge = new WeakWebViewBridge(webView, jsBridge);
        downloadReceiver = mWeakWebViewBridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = mWeakWebViewBridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareFilter);
    }

    private void exit() {
        // Disabling JavaScript first stops the page from calling the bridges while the activity is
        // finishing.
        if (!exiting) {
            exiting = true;
            getWebViewOf(this).getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        // finish() runs on every call, even after the first call has set exiting.
        finish();
    }

    private void clearCachedPage() {
        // Delivers a null result under the prefixed key before the listeners are removed.
        PendingRequests.getInstance().deliverLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        // Removal needs both cacheKey and url, because loadPage registers the listeners only when
        // url is non-empty.
        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            PendingRequests.getInstance().removeByName(cacheKey);
            PendingRequests.getInstance().removeByName(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    @Override
    public void onBackPressed() {
        // Reached only when onKeyDown does not consume the back key, that is, with no config or no
        // button info. Exits without the extra exit animation.
        exit();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) { ((ViewGroup) parent).removeView(webView); }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Cleans up only when exit() has not already done so, for example when the system finishes
        // the activity.
        if (!exiting) { clearCachedPage(); }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key only when button info exists. The intercept flag hands the key to
        // the page by loading a decoded URL; otherwise history is used, then exit. Every back
        // press in this branch is consumed.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exit();
                    overrideExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) { return; }
            // Single-URI result: null when cancelled or when data is missing, otherwise the
            // intent's data URI.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // Multi-URI callback takes priority; handleFileChooserResult answers and clears it.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) { registerCallback(pendingCallback); }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes the WebView. After reloadOnce has set needsReload, each resume also loads
            // the decoded URL.
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public WebView getWebView() { return webView; }

    public SwipeRefreshLayout getSwipeRefreshLayout() { return swipeRefreshLayout; }

    @Override
    public void evaluateScript(final String function, final int params) {
        // Builds a URL from decoded pieces around the function name and the int argument;
        // runOnUiThread lets callers on other threads use this method.
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + function
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + params
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() { getWebView().loadUrl(message); }
        });
    }

    @Override
    public void pauseWebView() {
        // Pausing is left to WebViewHelper.
        WebViewHelper.pause(webView);
    }

    private AdWebBridge adHelper;
    private SafeHandler uiHandler;

    @Override
    public void updatePageConfig(String config) {
        // An empty config string is ignored and the current pageConfig is kept.
        if (DeviceUtils2.isNullOrEmpty(config)) return;
        // Parsed on the calling thread, then applied on the UI thread, because applyPageConfig
        // touches views.
        pageConfig = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() { applyPageConfig(pageConfig); }
        });
    }

    @Override
    public void openAdDialog(final int options, String json) {
        try {
            // Option 1 parses an AccountAdInfo and opens RewardDialog; option 2 parses a
            // SimpleAdInfo and opens GiftDialog. Any other option does nothing, and any parsing
            // exception is swallowed.
            if (options == 1) {
                AccountAdInfo rewardInf;
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    JSONObject obj = new JSONObject(json);
                    rewardInf = new AccountAdInfo();
                    rewardInf.jsonToObject(obj);
                    if (!DeviceUtils2.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInf);
                        intent.setClass(BrowserActivity.this, RewardDialog.class);
                        startActivity(intent);
                    }
                    // The video ad is scheduled after adConfig.time seconds; for example, a time
                    // of 3 posts it 3000 ms later.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(rewardInf.adConfig.adType, rewardInf.adConfig.adCode, null);
                        }
                    }, rewardInf.adConfig.time * 1000);
                }
            } else if (options == 2) {
                SimpleAdInfo rewardInf;
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    JSONObject object = new JSONObject(json);
                    rewardInf = new SimpleAdInfo();
                    rewardInf.jsonToObject(object);
                    if (!DeviceUtils2.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInf);
                        intent.setClass(this, GiftDialog.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(rewardInf.adConfig.adType, rewardInf.adConfig.adCode, null);
                        }
                    }, rewardInf.adConfig.time * 1000);
                }
            }
        } catch (Exception e) { }
    }

    @Override
    public void reloadOnce() {
        // Only the first call loads immediately; later calls do nothing, and onResume repeats the
        // load from then on.
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public void applyPageConfig(PageConfig config) {
        try {
            if (config != null) {
                // Toolbar mode: the background and status bar use the configured color or a
                // default, and the title is shown only when set. Hidden buttons become INVISIBLE,
                // so they keep their space, and pull-to-refresh is forced off.
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws on a bad color string; the catch at the end
                        // prints the exception and skips the rest of the setup.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    // No-toolbar mode: a penetrable status bar draws content under it and pushes
                    // the toolbar down by a top margin chosen through AdBridge. Otherwise, the
                    // margin is reset to 0 and an optional color is applied.
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdBridge.isFullScreen(this) ? AdBridge.getWindowMode(this) : AdBridge.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    // Unlike toolbar mode, hidden buttons here are GONE, so they take no space.
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // When pull-to-refresh is enabled, a pull loads a decoded URL instead
                            // of reloading the page.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    public void addJsInterfaces() {
        // Exposes the ad helper and the JsInterface to page scripts under decoded names; both are
        // created in onCreate before this runs.
        webView.addJavascriptInterface(adHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivity() { return this; }

    /**
     * The host is an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() { return null; }

    @Override
    public Activity getActivity() { return this; }

    @Override
    public void destroyWebView() {
        // Release is left to WebViewHelper, separately from the cleanup in onDestroy.
        WebViewHelper.release(webView);
    }

    @Override
    public void sendToWeb(String name, String data) {
        // Passes a named payload to the page through WebViewHelper.
        WebViewHelper.sendToWeb(webView, name, data);
    }

    @Override
    public void notifyResult(boolean success, String data) {
        // Reports a success flag and data to the page through WebViewHelper.
        WebViewHelper.notifyResult(webView, success, data);
    }

    public void addInterceptor(JsBridge interceptor) {
        // Skips an interceptor that is already listed, so none is tried twice.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    // Hands the bridge call to the first interceptor that accepts it
    private void handleBridgeRequest(Map requestData, JsCallback callback) throws Throwable {
        boolean handled = false;
        // Stops at the first interceptor whose method JsMethodInvoker can run for this request.
        for (JsBridge interceptor : interceptors) {
            if (JsMethodInvoker.invoke(interceptor, requestData, callback)) {
                handled = true;
                break;
            }
        }
        // When no interceptor accepts the call, the exception goes back to WebViewBridge.
        if (!handled) { throw new IllegalArgumentException(); }
    }

    /**
     * Created in onCreate; exposed to the page and also passed to WeakWebViewBridge for the
     * broadcast receivers.
     */
    private JsInterface jsBridge;

    /**
     * Returns the same callback it stores, so that registerCallback can store it and pass it on in
     * one expression.
     */
    private UsageAccessCallback setPendingCallback(BrowserActivity browserActivity, UsageAccessCallback usageAccessCallback) {
        browserActivity.pendingCallback = usageAccessCallback;
        return usageAccessCallback;
    }

    /**
     * Used by the WebViewClient; there, String.valueOf turns a null url into the text "null"
     * before parsing.
     */
    private static String getUrl(BrowserActivity browserActivity) {
        return browserActivity.url;
    }

    public void registerCallback(UsageAccessCallback usageAccessCallback) {
        // Stores the callback first, so that a request code 17 result can run the same check again
        // later.
        UsageAccessHelper.checkUsageAndReport(setPendingCallback(BrowserActivity.this, usageAccessCallback), BrowserActivity.this);
    }

    /**
     * Accessors like this one let the anonymous listeners and clients reach activity fields
     * through one method.
     */
    private SwipeWebView getWebViewOf(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }

    private String getReferer(BrowserActivity browserActivity) {
        return browserActivity.referer;
    }

    private void setLoadingVisibility(BrowserActivity browserActivity, int visible) {
        browserActivity.setLoadingVisible(visible);
    }

    private Context getContext(BrowserActivity browserActivity) {
        return browserActivity.context;
    }

    /**
     * Returns the stored value, which the header capture in shouldInterceptRequest ignores.
     */
    private String setReferer(BrowserActivity browserActivity, String value) {
        browserActivity.referer = value;
        return value;
    }
}
