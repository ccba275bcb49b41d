/*
 * Connects native code with JavaScript running in a WebView, in both directions. Native calls go
 * out through call, which may store a callback under a numbered key, and through sendToPage, which
 * turns a map into JSON, rewrites characters and evaluates a formatted script on the WebView's
 * thread. Page messages arrive through postMessage and handleMessage, which either complete a
 * stored callback or route the request to a handler registered by name. injectScripts runs an
 * asset script and repeats every 200 ms while checkReady sees an empty or matching result.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util4.JsonUtil;

public class WebViewBridge {
    public Context context;
    private final WebView webView;
    /**
     * Counter for callback keys; call pre-increments it, so the first key ends in 1.
     */
    private Integer callbackId = Integer.valueOf(0);
    /**
     * Pending native callbacks by key, removed when handleMessage sees their response.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers that page requests are routed to by name.
     */
    public HashMap<String, RequestHandler> handlers;
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this object to page scripts under a decoded name; only methods marked
        // @JavascriptInterface are callable from there.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registers the same object again under the name from a second decode call.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins the asset's lines with no separator, so its line breaks are lost; returns an empty
     * string if opening or reading fails.
     */
    private String readAsset(Context context, String str) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(str));
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return sb.toString();
                }
                sb.append(readLine);
            }
            } finally {
                // Runs even when the loop returns, so the reader is closed on every path.
                bufferedReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void sendToPage(Map<String, Object> data) {
        JSONObject jSONObject = new JSONObject(data);
        String jSONObject2 = jSONObject.toString();
        // Each replace rewrites every occurrence in turn, so later steps also see characters
        // inserted by earlier ones.
        String replace = jSONObject2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace2 = replace.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace3 = replace2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Line feeds, carriage returns and form feeds are replaced, so none of them reach the
        // formatted script.
        String replace4 = replace3.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replace4);
        // Posting defers evaluation to the WebView's thread, since postMessage can reach here from
        // the JavaScript interface thread.
        this.webView.post(new Runnable() {
            @Override
            public void run() {
                runScript(format);
            }
        });
    }

    // A message is either the response to an earlier call or a request for a registered handler
    private void handleMessage(String opt) throws Throwable {
        // A null message is logged and ignored.
        if (opt == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> map = (Map) JsonUtil.fromJsonType(opt, new TypeToken<Map<String, Object>>() {
        }.getType());
        // A value under this key marks a response to an earlier call; its callback receives the
        // nested map.
        final String message = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (message != null) {
            JsCallback jsCallback = this.callbacks.get(message);
            Map map2 = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsCallback != null) {
                jsCallback.call(map2);
            }
            // Removed even when no callback matched, so each key is answered at most once.
            this.callbacks.remove(message);
            return;
        }
        // Otherwise it is a request: with a reply key the handler's answer goes back through
        // sendResponse, and without one its answer is only logged.
        final String message2 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsCallback jsCallback2 = message2 != null ? new JsCallback() {
            @Override
            public void call(Map<String, Object> data) {
                sendResponse(message2, data);
            }
        } : new JsCallback() {
            @Override
            public void call(Map<String, Object> data) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        String str = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestHandler requestHandler = this.handlers.get(str);
        // An unknown handler name is logged and the request gets no reply.
        if (requestHandler == null) {
            System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), str));
            return;
        }
        String optString = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request data is Base64 text (flag 0, the default variant) holding JSON, decoded into
        // a map.
        Map requestData = (Map) JsonUtil.fromJsonType(new String(Base64.decode(optString, 0)), new TypeToken<Map<String, Object>>() {
        }.getType());
        // Exceptions from the handler propagate out through postMessage.
        requestHandler.handle(requestData, jsCallback2);
    }

    private void checkReady(String str) {
        // Schedules another injection after 200 ms; because injectScripts calls back here, this
        // repeats until the script returns some other result.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    injectScripts();
                }
            }, 200L);
        }
    }

    /**
     * Wraps the id and payload under two keys and sends them along the same channel that call
     * uses.
     */
    private void sendResponse(String id, Map<String, Object> payload) {
        HashMap wrapper = new HashMap();
        wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        sendToPage(wrapper);
    }

    private void runScript(String code) {
        try {
            // No result callback is passed; any Throwable is swallowed, with only an empty line
            // printed.
            this.webView.evaluateJavascript(code, null);
        } catch (Throwable th) {
            System.out.println();
        }
    }

    public void call(String handlerName, HashMap<String, String> params, JsCallback callback) {
        HashMap payload = new HashMap();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (params != null) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        if (callback != null) {
            // Example: with the counter at 0, the callback is stored under the decoded prefix
            // followed by 1.
            Integer valueOf = Integer.valueOf(this.callbackId.intValue() + 1);
            this.callbackId = valueOf;
            String callbackKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf;
            this.callbacks.put(callbackKey, callback);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        }
        // Without a callback no key is sent, so the page has nothing to answer.
        sendToPage(payload);
    }

    @JavascriptInterface
    public void postMessage(final String opt) throws Throwable {
        handleMessage(opt);
    }

    @JavascriptInterface
    public void receiveConsole(final String msg) {
        // Console text is dropped while no listener is set.
        if (this.consoleListener != null) {
            this.consoleListener.onConsole(msg);
        }
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void registerHandler(String handlerName, RequestHandler handler) {
        // A later registration under the same name replaces the earlier handler.
        this.handlers.put(handlerName, handler);
    }

    public void injectScripts() {
        String readAsset = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result arrives asynchronously and is passed to checkReady.
        this.webView.evaluateJavascript(readAsset, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String str) {
                checkReady(str);
            }
        });
        // Loads a URL made from a decoded prefix and a second asset's text, without waiting for
        // the evaluation above.
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public void unregisterHandler(String handlerName) {
        // Later requests for this name are logged as unknown.
        this.handlers.remove(handlerName);
    }
}
