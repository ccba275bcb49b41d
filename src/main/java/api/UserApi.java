/*
 * Both request methods only build the url or JSON body and hand a lambda to run. run owns all
 * threading and the choice between onSuccess and onError.
 */
package api;

import org.json.JSONObject;

import java.util.Iterator;

import app.net.HttpCallback;
import app.net.HttpClient;
import app.util4.AppExecutors;

/**
 * The default transport of dxh5…http.ApiClient: a GET with the params as query, or a POST of the
 * params as JSON, through app.net.HttpClient on a background thread; the answer comes on the main thread.
 */
public class UserApi {
    private static final UserApi INSTANCE = new UserApi();

    public static UserApi getInstance() {
        return INSTANCE;
    }

    public void executeGet(String baseUrl, String path, JSONObject params, HttpCallback callback) {
        StringBuilder url = new StringBuilder(baseUrl).append(path);
        if (params != null) {
            // An existing query in the path makes new params join with '&': base "a", path
            // "/b?x=1" and {k:v} give "a/b?x=1&k=v".
            char separator = url.indexOf("?") < 0 ? '?' : '&';
            // The loop's update step switches the separator to '&' after the first pair, so at
            // most the first param gets '?'. Keys and values are URI-encoded.
            for (Iterator<String> keys = params.keys(); keys.hasNext(); separator = '&') {
                String key = keys.next();
                url.append(separator).append(android.net.Uri.encode(key)).append('=')
                        .append(android.net.Uri.encode(String.valueOf(params.opt(key))));
            }
        }
        run(() -> HttpClient.getInstance().get(url.toString(), null), callback);
    }

    public void executePost(String baseUrl, String path, JSONObject params, HttpCallback callback) {
        // A null params object posts an empty JSON object.
        String body = params == null ? "{}" : params.toString();
        run(() -> HttpClient.getInstance().post(baseUrl + path, body), callback);
    }

    private interface Call {
        String run();
    }

    private void run(Call call, HttpCallback callback) {
        AppExecutors.execute(() -> {
            String result = call.run();
            if (callback == null) {
                return;
            }
            AppExecutors.runOnMainThread(() -> {
                // A null reply becomes error code -1 with no message. A null callback still lets
                // the request run, but its result is dropped.
                if (result == null) {
                    callback.onError(-1, null, null);
                } else {
                    callback.onSuccess(result);
                }
            });
        });
    }
}
