/*
 * Shows the captcha page from the ad config in a square WebView and reports whether the user
 * passed through a static CaptchaCallback. launch stores the callback and starts the activity with
 * the attempt limit in an extra. onCreate sizes the layout, keeps WebView navigation on the
 * captcha site, registers a JS bridge handler and loads the page. A 5-second timer shows a refresh
 * button unless the page calls onPageLoaded first. Results from JS go through finishWithResult to
 * the main thread: a pass reports and finishes, and a fail counts toward the limit.
 */
package app.sdk.core.feature.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.sdk.core.AppResources;
import app.sdk.ad.model.bean.AdConfigHolder;

import org.json.JSONObject;

import analytics.EventTracker;

import app.net.HttpClient;

import app.jsbridge.JsCallback;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.WebBridge;

import ads.AdManager2;

import codec.StringDecoder;

import app.util4.DisplayUtil;
import app.util4.UrlUtil;

/**
 * 验证码校验页面.
 */
public class CaptchaActivity extends AppCompatActivity {
    /**
     * Default attempt limit, used by start and whenever the intent carries no attempts extra.
     */
    private static final int MAX_ATTEMPTS = 3;
    /**
     * Intent extra key: launch writes the attempt limit under it and onCreate reads it back.
     */
    private static final String EXTRA_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WebBridge jsBridge;
    private WebView webView;
    private View refreshContainer;
    private Uri pageUri;

    private int maxAttempts;
    private int attemptCount;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static so the static launch can hand it to the instance the system creates. Each launch
     * overwrites it, so only the latest caller is notified.
     */
    private static CaptchaCallback resultCallback;

    /**
     * 点击刷新.
     */
    private void onRefreshClicked(View view) {
        retryLoad();
    }

    /**
     * 单次验证失败, 处理重试逻辑; 重试超上限即结束页面.
     */
    private void onAttemptFailed() {
        // Example: with maxAttempts 3, the first two failures leave the page open for another try.
        // The third makes attemptCount 3, so the failure is reported, the callback gets false and
        // the page closes.
        attemptCount++;
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            // Read into a local so the null check and the call use the same reference.
            CaptchaCallback callback = resultCallback;
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
    }

    /**
     * 若要后续使用结果, 可在该方法会带上 callback .
     */
    public static void start(Context context, CaptchaCallback callback) {
        launch(context, MAX_ATTEMPTS, callback);

    }

    /**
     * 上报验证码结果.
     */
    private void reportResult(boolean success, String ticket) {
        JSONObject props = new JSONObject();
        try {
            // Property keys come from StringDecoder. If filling fails, the event is still tracked
            // with whatever was already added.
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ticket);
        } catch (Throwable ignored) {
        }
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 调整根布局: 宽高为"屏幕宽 - 60dp".
     */
    private void adjustLayout() {
        ViewGroup layout = findViewById(AppResources.id.root);

        // Example: on a screen 1080 px wide at density 3, 60dp is 180 px, so the root becomes a
        // 900 x 900 square.
        int size = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 60.0F);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            // Fallback for a root with no params yet; its size is overwritten just below.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        params.width = size;
        params.height = size;
        layout.setLayoutParams(params);
    }

    /**
     * 上报验证码页面加载.
     */
    private void reportLoad() {
        JSONObject props = new JSONObject();
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 若要后续使用结果, 可在该方法会带上 callback .
     */

    public static void launch(Context context, int maxAttempts, CaptchaCallback callback) {
        // With a null context nothing starts, and the previous callback is kept.
        if (context == null) {
            return;
        }

        resultCallback = callback;

        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_ATTEMPTS, maxAttempts);
        if (!(context instanceof Activity)) {
            // A non-activity context has no task to start into, so startActivity needs NEW_TASK
            // here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Together with overridePendingTransition(0, 0) in finish, this removes both the open and
        // the close animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 重试加载验证页，并开始 5 秒倒计时
     */
    private void retryLoad() {
        // Reloads the page and hides the refresh button, then arms the 5-second timer that shows
        // it again. onPageReady cancels every pending post of retryRunnable.
        loadCaptchaPage();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(retryRunnable, 5000);
    }

    /**
     * 显示刷新按钮
     */
    private void showRefreshButton() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 消费结果: 成功直接结束; 失败走重试逻辑.
     */
    private void handleResult(boolean pass, String ticket) {
        // Pass: report, notify and close right away, without touching attemptCount.
        if (pass) {
            reportResult(true, ticket);
            CaptchaCallback callback = resultCallback;
            if (callback != null) {
                callback.onResult(true, ticket);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    /**
     * 委托 {@link JsMethodInvoker} 调用 JS 桥对象的方法; 调用失败时抛出异常.
     */
    private void verifyRequest(Map params, JsCallback callback) throws Throwable {
        // Hands the call to a new JsBridge bound to this activity. A false return becomes an
        // exception so the bridge sees the call as failed.
        if (!JsMethodInvoker.invoke(new JsBridge(this), params, callback)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 加载验证码页面.
     */
    private boolean loadCaptchaPage() {
        // Returns true only when a config, a non-empty captcha URL and the WebView all exist.
        // onCreate handles false.
        AdConfigHolder.AdConfigModel config = AdManager2.getInstance().getAdConfig();

        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                // Kept so that shouldOverrideUrlLoading can compare later navigations against this
                // site.
                pageUri = Uri.parse(url);
                webView.loadUrl(url);
                handler.postDelayed(retryRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    /**
     * One shared instance, so removeCallbacks in onPageReady can cancel what the load methods
     * posted.
     */
    private final Runnable retryRunnable = this::showRefreshButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_captch_dialog);

        adjustLayout();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to MAX_ATTEMPTS. With no intent the limit stays 0, so the
            // first failure ends the page.
            maxAttempts = intent.getIntExtra(EXTRA_ATTEMPTS, MAX_ATTEMPTS);
        }

        refreshContainer = findViewById(AppResources.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        webView = findViewById(AppResources.id.web_view);
        jsBridge = new WebBridge(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 其他来源的页面交给外部浏览器打开，不在带JS接口的WebView中加载
                Uri uri = Uri.parse(url);
                // Links to another site open in an external app, and the WebView stays where it
                // is. If no app can handle the link, it is ignored.
                if (!UrlUtil.isSameSite(pageUri, uri)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // A same-site URL is loaded in this WebView. Returning true stops the default
                // handling from loading it a second time.
                webView.loadUrl(url);
                return true;
            }
        });
        // The handler name comes from StringDecoder. Page calls to it are dispatched through
        // verifyRequest.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::verifyRequest);

        reportLoad();

        // When no page can be shown, the result counts as a pass with a null ticket. It is posted
        // to the main thread while the activity closes at once.
        if (!loadCaptchaPage()) {
            finishWithResult(true, null);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the exit animation is turned off.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键 do nothing
    }

    /**
     * 供JS接口调用.
     */
    public void finishWithResult(final boolean pass, final String ticket) {
        // JavascriptInterface methods run off the main thread, so handleResult is posted to the
        // main looper to touch views and call finish there.
        handler.post(() -> handleResult(pass, ticket));
    }

    /**
     * 供JS接口调用.
     */
    public void onPageReady() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // The page reported itself loaded, so the pending refresh button is cancelled.
        handler.removeCallbacks(retryRunnable);
    }

    /**
     * 验证码结果回调接口
     */
    public interface CaptchaCallback {
        /**
         * 验证结果回调
         *
         * @param success true-验证成功，false-验证失败（达到最大重试次数）
         * @param ticket  验证票据，仅在成功时有值
         */
        void onResult(boolean success, String ticket);
    }

    /**
     * 供JS调用的Java对象; 仅暴露 {@link JavascriptInterface} 方法.
     */
    public static class JsBridge {

        /**
         * Weak so the bridge the WebView holds does not keep a finished activity alive.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Does a synchronous HTTP GET and returns the response to the page as a string.
            return HttpClient.getInstance().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String params) {
            // Same as doGet, but a POST that sends the page's params string.
            return HttpClient.getInstance().post(url, params);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean pass, String ticket) {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                // The result goes through the activity's main-thread path, not straight to
                // handleResult.
                activity.finishWithResult(pass, ticket);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                // Lets the page cancel the refresh timer once its content is ready.
                activity.onPageReady();
            }
        }
    }
}
