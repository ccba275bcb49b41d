/*
 * Shows web content in a browser activity. For its whole lifetime it holds a splash ad helper,
 * which is created in onCreate and released in onDestroy. It pins text zoom to 100 unless the
 * user's extras turn that off, hands the web view to the screen security helper and registers a
 * JavaScript bridge object.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.shell.module.core.AppSettings;

import app.ads.sdk.core.activity.WebBrowserActivity;

import codec.StringDecoder;

import app.common.ScreenSecurityHelper;
import app.common.SplashAdHelper;

import model.UserInfo;

import bridge.ResponseCallbackDefaults;

public class WebViewActivity extends WebBrowserActivity {

    /**
     * Assigned in onCreate after super.onCreate returns, which is why onDestroy checks it for
     * null.
     */
    private SplashAdHelper loaderManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(-1553087677);

        loaderManager = SplashAdHelper.create(this);

        WebView webview = getWebViewForJs();
        if (webview != null) {
            UserInfo userInfo = AppSettings.getInstance().getUserInfo();
            checkpoint();
            // Zoom is pinned when user info is missing, when extras are missing, or when the
            // decoded key is true or absent. Only an explicit false keeps system text scaling,
            // which is the same rule the web fragment applies.
            if(userInfo == null ||  userInfo.getExtras()== null ||
                userInfo.getExtras().optBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true)){
                webview.getSettings().setTextZoom(100);
            }
            ScreenSecurityHelper.touchView(webview);
        }
    }

    @Override
    public void onDestroy() {
        if(loaderManager != null){
            // Released before super.onDestroy, while the activity is still being torn down.
            loaderManager.release();
        }
        super.onDestroy();
        checkpoint();
    }


    /* 以下为js Bridge相关 */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        trace(133642345);
        // The bridge is built from the activity alone and is registered after the base interfaces,
        // under the decoded name.
        getWebViewForJs().addJavascriptInterface(new ResponseCallbackDefaults(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This and the following static helpers do nothing or return fixed values, ignoring their
     * arguments.
     */
    public static void logLongMessage(long l, String s) {
    }

    public static long nonceValue(boolean condition) {
        return -8472077482281884767L;
    }

    public static void checkpoint() {
    }

    public static long trace(int marker) {
        return -5111874833397453166L;
    }

    public static void logEvent(boolean flag1, boolean flag2, String message, boolean flag3) {
    }
}
