/*
 * Hosts the ringtone web page in a WebView with JavaScript, DOM storage and a JS bridge. Listed
 * external schemes go to other apps, and other-site links go to an external browser. A config
 * listener picks which ad type to show. When the fragment is hidden, playback in the page stops;
 * when it becomes visible, the one-time guide overlay is scheduled after 700 ms. handleBackPressed
 * lets the host step back through web history first.
 */
package app.ringtone.result;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.base.BaseFragment;
import app.core.ringtone.R;

import app.ringtone.RingtoneBridge;

import app.sdk2.ServiceLocator;
import app.util4.UrlUtil;

public class RingtoneListFragment extends BaseFragment {
    private RingtoneBridge jsBridge;
    private WebView webView;
    /**
     * Stops showGuideIfReady from showing the guide more than once per fragment instance;
     * RingtoneGuideView also keeps its own persistent flag.
     */
    private boolean guideShown;

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);// 固定文字缩放，不随系统字体大小变化
        // Lets the page start audio without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        jsBridge = new RingtoneBridge(this);
        // The bridge is reachable from any page loaded here, which is why shouldOverrideUrlLoading
        // sends other sites out of this WebView.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        String homeUrl = UrlUtil.buildUrl(null, "https://iring.diyring.cc/friend/YOUR_CHANNEL_ID", true);
        // Kept for the same-site comparison inside the WebViewClient.
        final Uri homeUri = Uri.parse(homeUrl);
        webView.loadUrl(homeUrl);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //交给外部App处理的scheme（微信、支付宝、邮件、电话等）
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping://") || url.startsWith("tbopen://") || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://") || url.startsWith("pinduoduo://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    //其他来源的页面交给外部浏览器打开，不在带JS接口的WebView中加载
                    Uri uri = Uri.parse(url);
                    // UrlUtil.isSameSite against the home page decides whether a link stays in
                    // this WebView.
                    if (!UrlUtil.isSameSite(homeUri, uri)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                    e.printStackTrace();
                    // Returning true here also keeps the failed URL from loading in the WebView.
                    return true;
                }
                // A same-site URL is loaded explicitly, and true is returned because the
                // navigation is already handled.
                view.loadUrl(url);
                return true;
            }
        });
        // Config updates are delivered as JSON to handleAdConfig.
        ServiceLocator.getConfigService().addConfigListener(this::handleAdConfig);
    }

    private void onDelayedShow() {
        showGuideIfReady();
    }

    private void showGuideIfReady() {
        // The delayed callback can run after detach or while hidden, so isAdded and the inherited
        // visible flag are checked again.
        if (!isAdded() || !visible || guideShown) {
            return;
        }
        guideShown = true;
        View anchorView = findViewById(R.id.v_anchor);
        RingtoneGuideView.show(getActivity(), anchorView);
    }

    private void handleAdConfig(JSONObject jsonObject) {
        // Each level is null-checked, so a missing object anywhere means no ad is shown.
        JSONObject adConfig = jsonObject == null ? null : jsonObject.optJSONObject("ad_config");
        JSONObject ringtone = adConfig == null ? null : adConfig.optJSONObject("ringWriteSettingPermission");

        if (ringtone != null && ringtone.optBoolean("onoff")) {
            // A fullScreen value of 1 picks the full-screen ad; any other or missing value picks
            // the reward ad.
            boolean isFullScreen = ringtone != null && ringtone.optInt("fullScreen") == 1;
            if (isFullScreen) {
                ServiceLocator.getLoginService().showFullScreen(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                ServiceLocator.getLoginService().showReward(getActivity(), "dialer_settingringtone_reward");
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (webView != null) {
            if (!isVisible) {
                // Calls a page function through a javascript: URL to stop audio while the fragment
                // is hidden.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (isVisible) {
                // Each time the fragment becomes visible another call is posted, and guideShown
                // keeps it to a single display.
                handler.postDelayed(this::onDelayedShow, 700);
            }
        }
    }

    /**
     * 是否回退拦截
     * true:继续在下层处理回退  false:回退拦截
     */
    public boolean handleBackPressed() {
        // Going back one web page consumes the back press; with no history left, the host handles
        // it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
