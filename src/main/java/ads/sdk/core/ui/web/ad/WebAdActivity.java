/*
 * Hosts a web page inside an Activity and lays native ad views over it, reporting each shown ad's
 * size back to the page by loading a formatted URL into the web view. showAd builds or replaces
 * one ad view per matching ad type under a lock, and its listeners call loadPageUrl, which only
 * loads URLs that pass a prefix check. The backPressPending flag changes back and key handling so
 * that they load a page URL instead until resetBackPress clears it. On create, the activity
 * enables file access on the web view and applies status bar colour and padding from a PageConfig
 * JSON intent extra.
 */
package ads.sdk.core.ui.web.ad;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.web.WebViewActivity;

import java.lang.ref.WeakReference;

import app.sdk.ad.model.bean.PageConfig;

import ads.sdk.core.widget.adview.ExpressAdView;
import ads.sdk.core.widget.adview.InterstitialAdView;
import ads.sdk.core.R;

import codec.ByteStringDecoder;

import admodel.AdConfig2;

import session.AuthSessionStore;

import app.common2.ScreenUtils2;

import app.ads7.BannerAdProvider;
import app.ads7.BannerAdLoader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 带广告的WebActivity
 */
public class WebAdActivity extends WebViewActivity {

    /**
     * Handler on the main looper; onDestroy removes all of its pending callbacks and messages.
     */
    public Handler mainHandler;
    private ExpressAdView interstitialAd;
    private InterstitialAdView bannerAd;
    /**
     * Guards showAd so that the remove-then-add of an ad view for one type is never interleaved
     * with another call.
     */
    private Object lock = new Object();
    /**
     * Weak self-reference used as the context for new ad views and for the top inset lookup.
     */
    public WeakReference<WebAdActivity> activityRef;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * While true, onBackPressed and onKeyDown load a page URL instead of their normal handling;
     * markBackPressPending sets it and resetBackPress clears it.
     */
    public boolean backPressPending;

    /**
     * When the system font scale is not 1 (say 1.3), this returns resources from a new context
     * built on a default Configuration, so the page keeps a font scale of 1.0; a new context is
     * made on every such call.
     */
    @Override
    public Resources getResources() {
        // 禁止系统调整字体大小
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // The string must pass loadPageUrl's prefix check, or this press does nothing at all,
        // because the method returns without calling super.
        if (isBackPressPending()) {
            loadPageUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both the handler and the weak reference are assigned before super.onCreate runs.
        this.mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        final WebView webView = getWebView();
        if (webView != null) {
            // File access is only turned on if the web view already exists at this point.
            webView.getSettings().setAllowFileAccess(true);
        }

        // This needs the content view's first child, so it runs after super.onCreate.
        setupStatusBar();
    }

    @Override
    public void onDestroy() {
        AuthSessionStore.getInstance().removeListener(this);
        if (mainHandler != null) {
            // A null token removes every callback and message queued on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code is caught here, not only back, and true marks the event as consumed.
        if (isBackPressPending()) {
            loadPageUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    public void markBackPressPending() {
        backPressPending = true;
    }

    public boolean isBackPressPending() {
        return backPressPending;
    }

    /**
     * The flag is cleared before onBackPressed is called, so that call reaches super instead of
     * loading the page URL again.
     */
    public void resetBackPress() {
        backPressPending = false;
        onBackPressed();
    }

    /** The page's web view (callers name getWebViewForJs so). */
    public WebView getWebView() {
        return getWebViewForJs();
    }

    /**
     * True once finishing has begun or after destruction.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed() ;
    }

    /**
     * Uses R.id.root as the container, or else the content view's first child if it is a
     * ViewGroup, and returns if neither exists. For a matching type, any earlier ad view of that
     * type is removed first, so at most one remains; a disabled config only removes it.
     * config.adType must be non-null.
     */
    public void showAd(final AdConfig2 config) {
        synchronized (lock) {
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View view = contentView.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        rootView = (ViewGroup) view;
                    }
                }
            }

            if (rootView == null) {
                return;
            }

            String adType = config.adType;
            if (adType.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (interstitialAd != null) {
                    rootView.removeView(interstitialAd);
                    interstitialAd = null;
                }

                if (!config.disabled) {
                    interstitialAd = new ExpressAdView(activityRef.get(), config);
                    interstitialAd.setListen(new BannerAdLoader.BannerAdListener() {
                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onAdShow() {
                            // Posting defers the size read until after the view has been laid out;
                            // read earlier, width and height can still be 0.
                            interstitialAd.post(()->sendSize(config));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        private void sendSize(AdConfig2 config) {
                            // The measured size is written into config, and config.toString()
                            // fills the decoded format template, which is then sent to the page.
                            config.setSize(interstitialAd.getWidth(), interstitialAd.getHeight());
                            loadPageUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), config.toString()));
                        }
                    });
                    rootView.addView(interstitialAd);
                }
            } else if (adType.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (bannerAd != null) {
                    rootView.removeView(bannerAd);
                    bannerAd = null;
                }

                if (!config.disabled) {
                    bannerAd = new InterstitialAdView(activityRef.get(), config);
                    bannerAd.setListen(new BannerAdProvider.BannerListener() {
                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdShow() {
                            bannerAd.post(()->sendSize(config));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        private void sendSize(AdConfig2 config) {
                            config.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            loadPageUrl(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), config.toString()));
                        }
                    });
                    rootView.addView(bannerAd);
                }
            }
        }
    }

    /**
     * 状态栏不可穿透时，设置页面背景色和状态栏边距
     */
    public void setupStatusBar() {
        // Null or unparseable JSON, a missing statusbar or a penetrable one all leave the view
        // untouched.
        String jsonStr = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        PageConfig pageConfig = QfqStringUtil.fromJson(jsonStr, PageConfig.class);
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            ViewGroup contentView = findViewById(android.R.id.content);
            View pageView = null;
            if (contentView.getChildCount() > 0) {
                View view = contentView.getChildAt(0);
                if (view instanceof ViewGroup) {
                    pageView = view;
                }
            }

            if (pageView == null) {
                return;
            }

            // An existing background is kept; otherwise the fill defaults to the opaque light gray
            // 0xfff5f5f5.
            if (pageView.getBackground() == null) {
                // 判断自定义状态栏颜色值
                int statusbarColor = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String color = pageConfig.getStatusbar().getStatusbarColor();
                    // A 9-character value starting with the decoded prefix keeps the default.
                    // Anything else is parsed: "#FF0000" has length 7 and becomes 0xFFFF0000, and
                    // a parse failure keeps the default.
                    if (color.length() != 9
                            || !color.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            statusbarColor = android.graphics.Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // 颜色格式无效时使用默认颜色
                        }
                    }
                }

                pageView.setBackgroundColor(statusbarColor);
            }

            // 设置状态栏的边距
            pageView.setPadding(pageView.getPaddingStart(), pageView.getPaddingTop() + ScreenUtils2.getTopInset(activityRef.get()), pageView.getPaddingEnd(), pageView.getPaddingBottom());
        }
    }

    /**
     * Null, empty or non-matching URLs are ignored; the load is posted through the web view so
     * that it runs on its UI thread.
     */
    public void loadPageUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }
}
