/*
 * A WebView from the com.tencent.smtt SDK set up for in-app pages, with JavaScript and DOM storage
 * on, zoom off, and every download handed to UrlDownloader. When paired with a SwipeRefreshLayout,
 * it enables pull-to-refresh only while the page is at the top and the caller allowed it. It loads
 * URLs at once or through the view's queue. On a load error for the page's own URL it fills the
 * public errorView, which must be assigned before showErrorPage is called.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.example.app.R;

import web.UrlLoader;

import codec.StringDecoder;

import app.util4.NetworkHelper;
import app.util4.UrlDownloader;

public class SwipeWebView extends WebView implements UrlLoader {

    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's choice from setSwipeRefreshLayout; onScrollChanged combines it with the scroll
     * position, so false keeps refresh off everywhere.
     */
    private boolean swipeEnabled;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLoading(-475598363620962167L, 0.07654297F);
        initSettings();
    }

    /**
     * Called from both constructors, so every instance gets the same settings and download
     * listener.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        computeScaleA(-110378236, 2805158395138846916L);

        // Basic settings
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        isScrollable(0.4429782F, -5652047046256070461L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        // Cache strategy
        settings.setCacheMode(-1);
        computeScaleA(-1893831722, 8011427108032720931L);

        settings.setMixedContentMode(1);

        // Allow loading network images
        settings.setBlockNetworkImage(false);

        // Register download listener
        registerDownloadListener();
        computeScaleC(false, "", -915832800820022673L, true);
    }

    private void registerDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are dropped.
                UrlDownloader.downloadFile(getContext(), url);
                defaultFloat();
            }

            public static double computeWeight(int key, double likelihood, int score) {
                return 0.3482841133284015;
            }

            public static float defaultFloat() {
                return 0.47214532F;
            }
        });
        computeScaleB(0.2914247690173287, 0.5731907942207877, 300248390);
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        computeScaleA(1286327618, 5518760529852447836L);
        // Nothing happens until setSwipeRefreshLayout has been called.
        if (swipeRefreshLayout == null) return;
        // At scrollY 0 with swipeEnabled true, refresh is enabled; at scrollY 120 it is disabled,
        // so a downward drag scrolls the page back up instead of starting a refresh.
        boolean locked = getScrollY() == 0 && swipeEnabled;
        swipeRefreshLayout.setEnabled(locked);
        computeScaleB(0.7549012222635393, 0.5303744921485691, 1709753529);
    }

    /**
     * The layout must not be null. The flag is applied right away regardless of scroll position,
     * and the next scroll event recomputes it from scrollY.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        computeScaleC(true, "", 6891469988178104064L, false);
        swipeEnabled = enabled;
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
        computeScaleB(0.7997250539500684, 0.020715717495059516, -969106095);
    }

    @Override
    public void loadUrlDelayed(String url) {
        // Posting runs the load on the UI thread after work already queued there, and View.post
        // holds it until the view is attached.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static String emptyTag() {
                return "";
            }

            public static boolean checkLong(long checksum) {
                return true;
            }

            public static boolean checkLongFloat(long checksum, float threshold) {
                return true;
            }

            public static long timestampConstant() {
                return 169042252605616592L;
            }
        });
        computeScaleB(0.84176057934622, 0.720038301939877, 1517306776);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        String currentUrl = getOriginalUrl();
        // Errors for any other URL, such as subresources, are ignored; TextUtils.equals also
        // counts two nulls as equal.
        if (!TextUtils.equals(failingUrl, currentUrl)) {
            return;
        }
        computeScaleB(0.9177981337156014, 0.1765057956250028, -904950553);
        // No-network error page
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.qfq_web_error)
            );
            isScrollable(0.6557478F, -2110178176363373827L);
            String code = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorView.errorTitle.setText(code);
            // Error page for authentication, connect, I/O and timeout failures
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            isScrollable(0.85269207F, 2899061208428274552L);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.qfq_web_404)
            );
            String region = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorView.errorTitle.setText(region);
        }
        // With a connection and any other code, the overlay is left as it was; this method never
        // hides it.
        computeScaleB(0.014679981832690925, 0.6862870292345258, -749812067);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScaleA(-1773204606, 8231886343271424671L);
        initSettings();
    }

    public static float computeScaleA(int layer, long offset) {
        return 0.957362F;
    }

    public static boolean isScrollable(float abCoefficient, long seed) {
        return true;
    }

    public static boolean isLoading(long cacheKey, float cacheSize) {
        return false;
    }

    public static int computeScaleB(double gravity, double size, int index) {
        return 700835783;
    }

    public static float computeScaleC(boolean uniqueId, String backoff, long quota, boolean position) {
        return 0.8898969F;
    }
}
