/*
 * Pauses, resumes and tears down page WebViews, and calls page JavaScript by loading "javascript:"
 * URLs, with matching overloads for the X5 and the platform WebView. Every public method does
 * nothing for a null view. call and result build the URLs: data passes through JSONObject.quote,
 * so a null becomes "" and quotes or newlines in data stay inside one string literal.
 */
package app.core2;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 页面 WebView：暂停、恢复、释放，以及向页面发送事件与结果
 */
public final class WebViewHelper {

    /** 页面接收原生结果的函数 */
    private static final String RESULT_FUNCTION = "onNativeResult";

    private WebViewHelper() {
    }

    // ==================== X5 WebView ====================

    public static void pause(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void release(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    public static void sendToWeb(com.tencent.smtt.sdk.WebView webView, String name, String data) {
        if (webView != null && name != null && !name.isEmpty()) {
            webView.loadUrl(call(name, data));
        }
    }

    public static void notifyResult(com.tencent.smtt.sdk.WebView webView, boolean success, String data) {
        if (webView != null) {
            webView.loadUrl(result(success, data));
        }
    }

    // ==================== WebView ====================

    public static void pause(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void pauseWebView(WebView webView) {
        pause(webView);
    }

    public static void resumeWebView(WebView webView) {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The order matters: the view leaves its parent first, because WebView.destroy expects a view
     * already out of the hierarchy; after destroy the instance must not be used again.
     */
    public static void release(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /** 调用页面函数 name(data) */
    public static void sendToWeb(WebView webView, String name, String data) {
        if (webView == null || name == null || name.isEmpty()) {
            return;
        }
        webView.loadUrl(call(name, data));
    }

    /**
     * Same as sendToWeb with the event as the function name, so a null or empty event sends
     * nothing.
     */
    public static void notifyString(WebView webView, String event, String content) {
        sendToWeb(webView, event, content);
    }

    /** 调用页面结果函数 (success, data) */
    public static void notifyResult(WebView webView, boolean success, String data) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(result(success, data));
    }

    /**
     * name goes into the script unquoted, so it must be a function the page can call; for example,
     * name "onTab" and data a"b give javascript:onTab("a\"b").
     */
    private static String call(String name, String data) {
        return "javascript:" + name + "(" + JSONObject.quote(data == null ? "" : data) + ")";
    }

    /**
     * For example, success true and data null give javascript:onNativeResult(true,""), with the
     * boolean printed as a bare JavaScript literal.
     */
    private static String result(boolean success, String data) {
        return "javascript:" + RESULT_FUNCTION + "(" + success + "," + JSONObject.quote(data == null ? "" : data) + ")";
    }
}
