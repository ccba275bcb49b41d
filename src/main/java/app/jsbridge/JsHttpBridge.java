/*
 * Lets page JavaScript make HTTP GET and POST requests by forwarding each annotated call to the
 * shared HttpClient instance and returning its string result. The other static helpers return
 * fixed values or do nothing, and take no part in those requests.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.net.HttpClient;

public class JsHttpBridge implements JsBridge {
    @JavascriptInterface
    public String doGet(String url) {
        return HttpClient.getInstance().get(url, null);
    }

    public static boolean shouldShow(boolean flag, int id, boolean flag2, float ratio) { return false; }

    @JavascriptInterface
    public String doPost(String url, String body) {
        return HttpClient.getInstance().post(url, body);
    }

    public static void applyOffset(double offset, float bias) {}
    public static float getAlpha() { return 0.6367942F; }
    public static java.lang.String formatTime(long timestamp) { return ""; }

    public static float getScale() { return 0.6925746F; }
}
