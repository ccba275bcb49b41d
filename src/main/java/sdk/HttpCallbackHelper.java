package sdk;

import org.json.JSONObject;

import app.sdk2.HttpService;

/**
 * Default bodies for the HttpService.HttpCallback methods a caller does not use.
 */
public final class HttpCallbackHelper {

    private HttpCallbackHelper() {
    }

    public static void onError(HttpService.HttpCallback<?> callback, int code, String msg) {
    }

    public static void onError(HttpService.HttpCallback<?> callback, String msg) {
    }

    public static void onExtResponse(HttpService.HttpCallback<?> callback, JSONObject response) {
    }

    public static void onResponse(HttpService.HttpCallback<?> callback, JSONObject response) {
    }

    public static boolean isSilent(HttpService.HttpCallback<?> callback) {
        return false;
    }

    public static String getTag(HttpService.HttpCallback<?> callback) {
        return callback.getClass().getName();
    }

    public static String getCacheKey(HttpService.HttpCallback<?> callback) {
        return null;
    }

    public static boolean useCache(HttpService.HttpCallback<?> callback) {
        return false;
    }
}
