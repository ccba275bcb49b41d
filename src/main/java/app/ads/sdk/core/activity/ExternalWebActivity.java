/*
 * In-app browser screen: onCreate plays an enter transition, sets the layout and a default
 * status-bar color, binds views and listeners, then reads a page-config JSON string and a URL,
 * prefers saved state and falls back to the intent, and loads the URL. The optional PageConfig,
 * parsed with Gson, recolors the status bar and toolbar, sets a title and shows or hides the back,
 * close and refresh buttons. A WebViewClient toggles the progress bar and error view, remembers a
 * request header in the referer field and adds it back when loading links with either of two
 * prefixes. Other links go to an external app through an intent. A WebChromeClient feeds load
 * progress and the page title into the toolbar.
 */
package app.ads.sdk.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.example.sdk.R;
import app.sdk.ad.model.bean.PageConfig;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;
import com.example.app.module.widget.RefreshWebView;

import codec.StringDecoder;

import app.util4.DeviceUtils2;
import app.util4.StatusBarUtil;

public class ExternalWebActivity extends OrientationFixActivity {

    public static float getNoiseFloat(String text, boolean flag, double v, boolean flag2){return (float)0.12413561f;}
    public static boolean returnFalse(){return false;}

    public static long getConstantLong(long a, long b, int c) { return -8012317495871927648L; }

    private RefreshWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    /**
     * Set to this activity in the constructor; used to show the error view and to load the refresh
     * animation.
     */
    private Context context;
    private String url;
    /**
     * Filled from intercepted request headers in shouldInterceptRequest and sent as an extra
     * header when matching links load in this view.
     */
    private String referer;
    /**
     * Stays null when no config JSON is supplied; applyPageConfig then changes nothing.
     */
    private PageConfig pageConfig;

    public ExternalWebActivity() {
        super();
        getNoiseFloat("", false, 0.5921249967790966, true);
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoiseFloat("", true, 0.496050062096999, false);
        // Plays the enter animation for this screen.
        applyTransitionAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        getNoiseFloat("", false, 0.32733628754234, false);
        // Default status-bar color, which applyPageConfig may replace later.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        // Must run before applyPageConfig and loadUrl, because both use the views and web view it
        // binds.
        initViews();
        getConstantLong(-2746180674951760525L, -6882552525629681459L, 1682257649);
        String pageConfigJson;
        // On recreation each value is read from the saved bundle, with the intent extra passed as
        // getString's default, so a key missing from the bundle still yields the original intent
        // value.
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            getConstantLong(-3457963782801846164L, 6053563336974620707L, -74829858);
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            pageConfigJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getConstantLong(-6815065004161519356L, -2313239551560160313L, -1641775312);
        // Only a non-empty string is parsed; otherwise pageConfig keeps its null default.
        if (!DeviceUtils2.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
        returnFalse();
        applyPageConfig(pageConfig);
        webView.loadUrl(url);
        getConstantLong(-6492738279807519876L, 4829547222945391431L, 1480949368);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        returnFalse();
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        getConstantLong(-6100455215638530062L, 1362636761182531623L, 1515389187);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The network error view is attached to the RefreshWebView, and its reload button reloads
        // the current page.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        getConstantLong(167329826847890824L, -3557882432124913109L, -1631724416);
        refreshButton.setOnClickListener(createRefreshClickListener());
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load shows the progress bar and hides the error view, so a previous
                // failure is cleared when a retry starts.
                progressBar.setVisibility(View.VISIBLE);
                decoyBoolValue(0.19040751f, 0.7147218576403623);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                decoyBoolValue(0.13269258f, 0.47195901926694717);
                ExternalWebActivity.this.webView.showErrorView(context, i, s1);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
                super.onReceivedError(view, request, webResourceError);
                ExternalWebActivity.this.webView.showErrorView(context, webResourceError.getErrorCode(), request.getUrl().toString());
                decoyBoolValue(0.6540098f, 0.049665339725375124);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decoyBoolValue(0.62127054f, 0.7679122344443393);
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with either prefix load in this view. Both branches call loadUrl
                // with a header map, and the map holds the stored referer only when it is
                // non-empty.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decoyBoolValue(0.09288925f, 0.3877270860772435);
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(ExternalWebActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(ExternalWebActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        decoyBoolValue(0.30847764f, 0.9110082435937925);
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Other schemes are handed to an app that can open them from links
                    decoyBoolValue(0.554928f, 0.7560077677088267);
                    // Clearing component and selector leaves the intent to be resolved by action,
                    // data and the BROWSABLE category. It starts only if some activity can handle
                    // it; otherwise the link is dropped. True is returned in every case, so the
                    // WebView never navigates on its own.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        decoyBoolValue(0.024137318f, 0.7390372724561073);
                        intent.setFlags(270532608);
                        startActivity(intent);
                    }
                }
                return true;
            }

            public static boolean decoyBoolValue(float f, double d){return false;}
        });
        returnFalse();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                decoyBoolValue(1150083179, -1606162474, 1083016265, "");
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                decoyIntValue(-2563889795466885865L, -385538919, true);
                titleView.setText(s);
            }

            public static boolean decoyBoolValue(int a, int b, int c, String s){return false;}
            public static int decoyIntValue(long l, int i, boolean b){return 1584146634;}
            public static String decoyStringValue(){return "";}
            public static int decoyIntValue2(boolean b, int i, String s, float f){return -990438;}
        });
        returnFalse();
    }

    private void applyTransitionAnimation() {
        // The first resource animates this screen entering and the second animates the screen
        // being left.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        getConstantLong(1712971289719997428L, 3211111980294518033L, -756142465);
    }

    /**
     * Each section, status bar, toolbar or buttons, applies only when present. A toolbar without a
     * background color falls back to the SDK color, and an empty title leaves the title view
     * unchanged. Color.parseColor throws on a malformed value such as "#12". The catch prints it
     * and returns, so a bad status-bar color leaves the toolbar and buttons unchanged.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getStatusbar() != null) {
                    getConstantLong(-237615765483960517L, -8554343617846747796L, -148658284);
                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                returnFalse();
                if (pageConfig.getToolbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        getNoiseFloat("", true, 0.11022498102700073, false);
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    } else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        getConstantLong(-7738537111776390376L, -4848425810290666190L, 1242231854);
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                returnFalse();
                // Hidden buttons use INVISIBLE rather than GONE, so they keep their space in the
                // toolbar layout.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        getNoiseFloat("", false, 0.3399114369056909, true);
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        returnFalse();
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        getConstantLong(3294602964024007092L, 1780853556911162271L, -1095127412);
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            returnFalse();
        }
    }

    private View.OnClickListener createRefreshClickListener() {
        // The clicked icon spins once while the page reloads at the same time.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(ExternalWebActivity.this), R.anim.qfq_360_anim_rotate);
                decoyIntValue();
                v.startAnimation(rotateAnimation);
                webView.reload();
            }

            public static String decoyStringValue(double d, int a, int b, int c){return "";}
            public static int decoyIntValue(){return -661935578;}
        };
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }

            public static int decoyIntValue(long a, double b, float c, String s){return -95314221;}
            public static void decoyVoidA(String s, float a, float b, long c){}
            public static void decoyVoidB(boolean a, boolean b, boolean c){}
            public static double decoyDoubleValue(boolean a){return 0.46093618016521043;}
            public static int decoyIntValue2(int a, int b, double c, String s){return -1717547875;}
        };
    }

    private View.OnClickListener createBackClickListener() {
        // Steps back through page history first. Only when there is no history does it finish and
        // then apply the exit animation through finishActivity.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    decoyStringValue("");
                    webView.goBack();
                } else {
                    ExternalWebActivity.this.finish();
                    finishActivity(ExternalWebActivity.this);
                }
                decoyStringValue("");
            }

            public static boolean decoyBoolValue(int a, long l, int b, String s){return false;}
            public static long decoyLongValue(double d){return -2550548991021944395L;}
            public static long decoyLongConstant(){return -6210857834361006522L;}
            public static String decoyStringValue(String s){return "";}
            public static double decoyDoubleValue(double d, boolean b, float f, long l){return 0.6712188899879606;}
        };
    }

    private View.OnClickListener createCloseClickListener() {
        // Finishes at once whatever the history, without the exit-animation call the back listener
        // makes.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExternalWebActivity.this.finish();
                decoyStringValue(0.7493033f, false, false);
            }

            public static int decoyIntValue(float f, int i, long l, long l2){return -1919191921;}
            public static double decoyDoubleValue(float f, boolean b, String s){return 0.619438244897939;}
            public static boolean decoyBoolValue(boolean a, String s, boolean b){return false;}
            public static String decoyStringValue(float f, boolean a, boolean b){return "";}
        };
    }

    /**
     * Static accessors that take the instance; the anonymous listeners and clients use them to
     * reach this activity's fields.
     */
    public static String setReferer(ExternalWebActivity externalWebActivity, String str) {
        externalWebActivity.referer = str;
        return str;
    }

    public static String getReferer(ExternalWebActivity externalWebActivity) {
        return externalWebActivity.referer;
    }

    public static TextView getTitleView(ExternalWebActivity externalWebActivity) {
        return externalWebActivity.titleView;
    }

    public static Context getContext(ExternalWebActivity externalWebActivity) {
        return externalWebActivity.context;
    }

    public static RefreshWebView getWebView(ExternalWebActivity externalWebActivity) {
        return externalWebActivity.webView;
    }

    public static ProgressBar getProgressBar(ExternalWebActivity externalWebActivity) {
        return externalWebActivity.progressBar;
    }

    /**
     * Does not finish the activity; it only applies the exit animation, so the caller must call
     * finish itself, as the back listener does.
     */
    public static void finishActivity(ExternalWebActivity externalWebActivity) {
        externalWebActivity.overrideExitAnimation();
    }

}
