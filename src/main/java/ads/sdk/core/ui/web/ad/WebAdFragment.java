/*
 * Fragment version of the ad-hosting web page, built on a web view from getTbsWebView.
 * onCreateView keeps the view returned by super, enables file access and applies the PageConfig
 * status bar settings read from the arguments bundle. showAd adds or replaces an ad view in that
 * root when it is a ViewGroup, and each ad's shown size is reported through loadPageUrl. A
 * back-press-pending flag is exposed for the host, and clearing it forwards the back press to the
 * activity.
 */
package ads.sdk.core.ui.web.ad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.web.CommonWebFragment;

import java.lang.ref.WeakReference;

import app.sdk.ad.model.bean.PageConfig;

import ads.sdk.core.widget.adview.ExpressAdView;
import ads.sdk.core.widget.adview.InterstitialAdView;

import codec.ByteStringDecoder;

import admodel.AdConfig2;

import session.AuthSessionStore;

import app.common2.ScreenUtils2;

import app.ads7.BannerAdProvider;
import app.ads7.BannerAdLoader;

import vch.qqf.common.utils.QfqStringUtil;

public class WebAdFragment extends CommonWebFragment {

    /**
     * Ad views currently attached to rootView, each replaced or removed by showAd.
     */
    public ExpressAdView interstitialAd;
    public InterstitialAdView bannerAd;

    /**
     * Root returned by super.onCreateView; showAd only uses it when it is a ViewGroup.
     */
    public View rootView;
    public boolean backPressPending;
    public Handler mainHandler;
    public Object lock = new Object();
    public WeakReference<WebAdFragment> fragmentRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pending work on this handler is removed in onDestroy.
        mainHandler = new Handler(Looper.getMainLooper());
        this.fragmentRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Unlike the activity, there is no null check, so getTbsWebView must return a view here.
        getTbsWebView().getSettings().setAllowFileAccess(true);

        // Applied to the root before it is returned, so the padding and background are in place
        // when the view is first attached.
        applyStatusBar(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment from AuthSessionStore's listeners before the handler queue is
        // cleared.
        AuthSessionStore.getInstance().removeListener(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /** The page's web view (callers name getTbsWebView so). */
    public WebView getWebView() {
        return getTbsWebView();
    }

    public void loadPageUrl(String url) {
        // Only non-empty URLs starting with the decoded prefix are loaded, posted through the web
        // view.
        if (!TextUtils.isEmpty(url) && url.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            WebView webView = getTbsWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    public boolean isBackPressPending() {
        return backPressPending;
    }

    public void markBackPressPending() {
        backPressPending = true;
    }

    /**
     * Clears the flag and then calls the activity's onBackPressed; getActivity must be non-null,
     * so this only works while attached.
     */
    public void clearBackPressPending() {
        backPressPending = false;
        getActivity().onBackPressed();
    }

    /**
     * True if any detach, removal or activity-teardown condition holds; getActivity is checked for
     * null before its state is read.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Uses this.rootView as the container and returns if it is not a ViewGroup. For a matching
     * type, the earlier view of that type is removed first, and a new one is added unless
     * config.disabled. adType must be non-null.
     */
    public void showAd(final AdConfig2 config) {
        synchronized (lock) {
            ViewGroup rootView = null;
            if (rootView == null && this.rootView instanceof ViewGroup) {
                rootView = (ViewGroup) this.rootView;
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
                    // The context is the current activity, which is null if the fragment is not
                    // attached.
                    interstitialAd = new ExpressAdView(getActivity(), config);
                    interstitialAd.setListen(new BannerAdLoader.BannerAdListener() {
                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onAdShow() {
                            // Skips the size report if the view field has been cleared since the
                            // ad was shown.
                            if (interstitialAd != null) {
                                interstitialAd.post(()-> sendSize(config));
                            }
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        private void sendSize(AdConfig2 config) {
                            // Reads the size after layout, stores it in config and loads the
                            // formatted URL into the page.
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
                    bannerAd = new InterstitialAdView(getActivity(), config);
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
     * @param contentView 页面根视图
     */
    public void applyStatusBar(View contentView) {
        // getArguments must be non-null; null or invalid JSON yields no PageConfig and nothing
        // changes.
        String jsonStr = getArguments().getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        PageConfig pageConfig = QfqStringUtil.fromJson(jsonStr, PageConfig.class);
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            if (contentView.getBackground() == null) {
                // 判断自定义状态栏颜色值
                int statusbarColor = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String color = pageConfig.getStatusbar().getStatusbarColor();
                    // Same colour rule as the activity: a 9-character value with the decoded
                    // prefix keeps 0xfff5f5f5, other values are parsed, and errors fall back to
                    // the default.
                    if (color.length() != 9
                            || !color.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            statusbarColor = android.graphics.Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // 颜色格式无效时使用默认颜色
                        }
                    }
                }

                contentView.setBackgroundColor(statusbarColor);
            }

            // 设置状态栏的边距
            contentView.setPadding(contentView.getPaddingStart(), contentView.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()), contentView.getPaddingEnd(), contentView.getPaddingBottom());
        }
    }

}
