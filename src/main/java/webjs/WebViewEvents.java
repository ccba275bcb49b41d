package webjs;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * Tells the page in an X5 web view about the host's state: each is a DOM event on window
 * ("ready", "detached", "auth" with {loggedIn, ticket}, or a named event with its payload).
 */
public final class WebViewEvents {

    private WebViewEvents() {
    }

    public static void notifyReady(WebView webView) {
        sendEvent(webView, "ready", null);
    }

    public static void notifyDetached(WebView webView) {
        sendEvent(webView, "detached", null);
    }

    public static void notifyAuthChanged(WebView webView, boolean loggedIn, String ticket) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("loggedIn", loggedIn);
            detail.put("ticket", ticket == null ? JSONObject.NULL : ticket);
        } catch (Exception ignored) {
            // put of a boolean and a string can't fail
        }
        if (webView != null) {
            webView.evaluateJavascript(script("auth", detail.toString()), null);
        }
    }

    /** Dispatches the event with payload as its detail text (or null), e.g. an ad's reward result. */
    public static void sendEvent(WebView webView, String name, String payload) {
        if (webView == null || name == null) {
            return;
        }
        webView.evaluateJavascript(dispatch(name, payload == null ? "null" : JSONObject.quote(payload)), null);
    }

    /** The script that dispatches the event; payload is passed as JSON text (or null) and reaches the page parsed. */
    public static String script(String name, String payload) {
        return dispatch(name, payload == null ? "null" : "JSON.parse(" + JSONObject.quote(payload) + ")");
    }

    private static String dispatch(String name, String detail) {
        return "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ",{detail:" + detail + "}));";
    }
}
