/*
 * A WebView that doubles as a WebLoader. Both constructors cast the context to an Activity and
 * apply one settings profile. Downloads are handed to UrlDownloader, and load errors are shown
 * through an attached NetworkErrorView. The view also works with a SwipeRefreshLayout, enabling
 * pull-to-refresh only while the page is scrolled to the top and refresh was allowed. Callers must
 * assign errorView before showErrorView runs, and must call setSwipeRefreshLayout to get refresh
 * gating.
 */
package com.example.app.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.main.AppResources;

import loader.WebLoader;

import text.StringDecoder;

import app.util4.UrlDownloader;
import app.util4.NetworkHelper;

public class RefreshWebView extends WebView implements WebLoader {
    public static void trackStep(String t, long id, float v) {}
    public static float trackValue(long id, int seq, double value, String t) { return 0.29419607f; }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackStep("", 7267060987500946357L, 0.7936923f);
        // The cast throws ClassCastException if the view is created with a non-Activity context,
        // such as the application context.
        activity = (Activity) getContext();
        trackStep("", -4205678771808124493L, 0.7818468f);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackStep("", 8484235623001535933L, 0.65901196f);
        activity = (Activity) getContext();
        trackValue(-7616075931198895775L, 921368776, 0.5264231927459008, "");
        configureSettings();
    }

    /**
     * Enables JavaScript, DOM storage and file access, fits pages to the viewport width, and turns
     * off zoom and its controls. It uses the default cache policy and blocks HTTP content on HTTPS
     * pages.
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        trackStep("", -382655033860589489L, 0.1280933f);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        trackValue(947047014277006467L, 462086239, 0.6133308492414767, "");
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        trackValue(1708645945336971339L, -1579898195, 0.6787016228164513, "");
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        trackStep("", 8083178377333954178L, 0.7509106f);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        trackStep("", 1910981558801622715L, 0.4221905f);
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL is forwarded; the user agent, content disposition, MIME type and
                // content length supplied by the WebView are dropped.
                UrlDownloader.downloadFile(getContext(), url);
            }
        });
        trackValue(1154374190405837607L, -1470912327, 0.5261968479580612, "");
    }

    /**
     * Errors for any URL other than the page's original URL are ignored, so failed images or
     * scripts do not cover the page. With no network it shows the offline image. With a network it
     * shows the 404 image only for the listed codes and otherwise leaves errorView untouched; code
     * -2, for example, changes nothing. errorView must be non-null on the paths that show it.
     */
    public void showErrorView(Context context, int i, String s) {
        if (!TextUtils.equals(s, getOriginalUrl())) return;
        trackStep("", -3727318810933870119L, 0.49177915f);
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            trackValue(-2689297312740831490L, 1873963611, 0.9314436554770508, "");
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            trackStep("", 681463999783745091L, 0.86378676f);
            // authentication, connect, I/O or timeout errors
            if (i == -4 || i == -8 || i == -6 || i == -7) {
                errorView.setVisibility(VISIBLE);
                trackValue(7131318900329286977L, -1564063710, 0.5361175921700422, "");
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackStep("", 4341053750739596312L, 0.08337718f);
    }

    private Activity activity;
    private boolean refreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    public NetworkErrorView errorView;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        trackValue(5945573994579742407L, 1782013995, 0.6420557156681941, "");
        if (refreshLayout == null) return;
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        trackValue(-4497811501862560231L, -287538406, 0.949699826196621, "");
    }

    /**
     * Stores the layout and the flag that onScrollChanged combines with the top-of-page test. It
     * applies the flag at once instead of waiting for the first scroll, and l must be non-null.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout l, boolean a) {
        refreshLayout = l;
        refreshEnabled = a;
        trackStep("", -6835636079817883206L, 0.61518425f);
        l.setEnabled(a);
    }

    @Override
    public void loadPage(String s) { loadUrl(s); }

    @Override
    public void postLoadPage(final String s) {
        post(new Runnable() {
            @Override
            public void run() { loadUrl(s); }
        });
        trackStep("", -1664470546459842470L, 0.69201994f);
    }
}
