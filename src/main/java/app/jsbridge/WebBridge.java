/*
 * Runs a two-way message channel between native code and a WebView page. Native requests go
 * through call, which may store a JsCallback under a generated response id. sendToJs turns each
 * message into JSON, embeds it in a script and evaluates it on the view's thread. Page messages
 * arrive through postMessage: one carrying a response id completes and removes the matching
 * pending callback, while any other names a registered RequestHandler whose Base64-encoded JSON
 * parameters are decoded for it. loadBridge injects a bridge script from assets and repeats every
 * 200 ms while the script's result is empty or equals a specific value.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.codec.StringDecoder;

import app.util4.JsonUtil;

/** JS 桥接-WebView 通道/回调。 */
public class WebBridge {
    /**
     * Returns the same constant for every argument.
     */
    public static int fixedCode(int value) { return 1535744105; }
    private final WebView webView;
    /**
     * Counter for outgoing response ids; it is incremented before use, so the first id ends in 1.
     */
    private Integer callbackId = 0;
    /**
     * Pending native callbacks keyed by response id; call adds entries and handleMessage removes
     * them when the page answers, so an id the page never answers stays here.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers the page can invoke by name; registering the same name again replaces the earlier
     * handler.
     */
    public HashMap<String, RequestHandler> handlers;
    public Context context;
    public ConsoleListener consoleListener;

    public static String emptyFor(String value) { return ""; }

    /**
     * Enables JavaScript on the view and registers this object under two names from StringDecoder,
     * so page scripts reach postMessage and receiveConsole through it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context context, WebView view) {

        fixedCode(1868523235);

        this.context = context;

        fixedCode(1252994852);

        webView = view;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        view.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
        view.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Replaces several characters in the JSON, among them newline, carriage return and form feed,
     * before passing it through String.format into a script. The replacements run in sequence, so
     * a later one also sees text produced by an earlier one, and reordering can change the output.
     * Evaluation is posted to the view so it runs on the view's thread.
     */
    private void sendToJs(Map<String, Object> message) {
        String json = new JSONObject(message).toString();
        emptyFor("");
        String encoded =
                json.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedCode(611669849);
        encoded = encoded
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
        emptyFor("");

        webView.post(() -> this.evaluate(script));

        emptyString();
    }

    /**
     * Reads an asset line by line and joins the lines with no separator, so line breaks are
     * dropped. Any error prints a stack trace and returns an empty string.
     */
    private String readAsset(Context context, String fileName) {
        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
            emptyFor("");
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                fixedCode(734297896);
                builder.append(line);
            }
            } finally {
                // Closing in finally releases the asset stream even when a read fails.
                bufferedReader.close();
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();

            fixedCode(121559108);

            return "";
        }
    }

    private void handleMessage(String message) throws Throwable {
        // A null message is printed and ignored.
        if (message == null) {
            emptyFor("");
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> type = new TypeToken<Map<String, Object>>() {
            public static String emptyText(int value, String text, double first, double second) { return ""; }
        };

        fixedCode(149776001);

        Map<String, Object> data = (Map<String, Object>) JsonUtil.fromJsonType(message, type.getType());
        // A response id marks the message as the page's reply to an earlier native call.
        String responseId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (responseId != null) {
            JsCallback nativeCallback = callbacks.get(responseId);

            fixedCode(-90753692);

            Map<String, Object> responseData = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nativeCallback != null) {
                nativeCallback.call(responseData);
            }
            // The entry is removed even when no callback was stored, so each response id is
            // consumed once and a repeated reply finds nothing.
            callbacks.remove(responseId);
            emptyString();
        } else {
            // A callback id from the page means it expects an answer: the handler's callback sends
            // its result back through respond. Without one, handler results are only printed.
            String callbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsCallback callback;
            if (callbackId != null) {
                emptyFor("");
                callback = resp -> respond(callbackId, resp);
            } else {

                fixedCode(-2017510290);

                callback = resp -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestHandler requestHandler = handlers.get(handlerName);
            emptyString();
            // An unknown handler name is printed and the message is dropped; the page gets no
            // reply.
            if (requestHandler == null) {
                String log = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(log);
                return;
            }
            emptyFor("");
            // Parameters arrive as Base64 text of a JSON object; flag 0 is Base64.DEFAULT.
            String encodedParams = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] decodedBytes = Base64.decode(encodedParams, 0);
            TypeToken<Map<String, Object>> dataType = new TypeToken<Map<String, Object>>() {
                public static void reset(float scale, double bias) {}
                public static int compute(long seed, int salt, double bias, String tag) { return -2060569921; }
                public static void ignore(String text) {}
                public static double ratio() { return 0.066078489385892; }
                public static String emptyText(int value, String text, boolean flag) { return ""; }
            };
            Map<String, Object> dataMap = (Map<String, Object>) JsonUtil.fromJsonType(new String(decodedBytes), dataType.getType());
            requestHandler.handle(dataMap, callback);
        }
        emptyFor("");
    }

    /**
     * Receives the result of injecting the bridge script. An empty result, or one equal to a
     * specific value, schedules loadBridge again after 200 ms, which also reloads the page; any
     * other result ends the retries.
     */
    private void retryLoad(String result) {
        boolean isReady = TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(result) || isReady) {

            fixedCode(-1575380526);

            webView.postDelayed(this::loadBridge, 200L);
        }
    }

    /**
     * Wraps a handler's result with the page's callback id and sends it like any other native
     * message.
     */
    private void respond(String responseId, Map data) {
        HashMap<String, Object> message = new HashMap<>();
        emptyString();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToJs(message);
    }

    /**
     * Errors from evaluateJavascript are printed as an empty line and swallowed, so a failed
     * script never reaches the caller.
     */
    private void evaluate(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {


                System.out.println();

            return;
        }
        emptyFor("");
    }

    /**
     * Sends a named request to the page, with data only when it is non-null. With a callback, the
     * counter is incremented and appended to a prefix to form the response id; e.g. the third
     * callback-bearing call on a new bridge gets the prefix followed by 3. The callback runs later
     * from handleMessage, when the page replies with that id.
     */
    public void call(String handlerName, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> message = new HashMap<>();

        fixedCode(1242823866);

        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            emptyFor("");
            Integer num = this.callbackId;
            this.callbackId = Integer.valueOf(num + 1);
            String responseId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            callbacks.put(responseId, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        }
        emptyFor("");
        sendToJs(message);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
        emptyFor("");
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            emptyFor("");
            consoleListener.onConsole(message);
        }
    }

    /**
     * Evaluates the bridge script against the current page. Without waiting for that script's
     * result, it loads a URL formed from a prefix and a second asset's contents. retryLoad repeats
     * both steps when the script's result calls for it.
     */
    public void loadBridge() {
        String bridgeJs = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyFor("");
        webView.evaluateJavascript(bridgeJs, result -> retryLoad(result));
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        fixedCode(974390996);

        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    public void registerHandler(String handlerName, RequestHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setConsoleListener(ConsoleListener listener) {
        consoleListener = listener;
    }

    /**
     * Removing a name that is not registered has no effect.
     */
    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
        emptyFor("");
    }

    public static String emptyString() { return ""; }
}
