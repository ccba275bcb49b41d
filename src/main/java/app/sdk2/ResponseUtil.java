/*
 * Supplies the static helpers that HttpService.HttpCallback's default methods call, plus many more
 * with the same shape. Every void method here has an empty body, and every query returns false,
 * null or a fixed double whatever its arguments. The defaults call logHeaders, logMessage,
 * logCode, markDone, logPayload, getLabel, getTag, isTracked and isSlow. As a result, a callback
 * that overrides nothing ignores its responses and answers null for its URL, method, tag, cache
 * key, loading message and name. It also answers false for every no-argument flag. Changing one of
 * those helpers changes all such callbacks together.
 */
package app.sdk2;

import org.json.JSONObject;

public final class ResponseUtil {
    /**
     * Called by HttpCallback's deprecated onError(String); because the body is empty, a callback
     * that doesn't override onError(String) drops the message.
     */
    @Deprecated
    public static void logMessage(HttpService.HttpCallback callback, String message) {
    }

    /**
     * Called by HttpCallback's no-argument boolean defaults other than isRetryable and
     * shouldRetry, such as isCanceled, useCache and runOnMainThread. Returning true here would
     * flip all of them at once for callbacks that don't override them.
     */
    public static boolean isTracked(HttpService.HttpCallback callback) {
        return false;
    }

    /**
     * Called by getRequestMethod, getRequestTag, getTag and getCacheKey of HttpCallback, so all
     * four read null unless a callback overrides them, and callers must handle that null.
     */
    public static String getTag(HttpService.HttpCallback callback) {
        return null;
    }

    /**
     * Reached by the default onError(int, String) and, through it, by the default onFailure, whose
     * JSONObject is not passed on; an un-overridden failure therefore ends here with no effect.
     */
    @Deprecated
    public static void logCode(HttpService.HttpCallback callback, int code, String message) {
    }

    /**
     * Called by isRetryable and shouldRetry; because it is false, a default callback asks for no
     * retry.
     */
    public static boolean isSlow(HttpService.HttpCallback callback) {
        return false;
    }

    public static void logResult(HttpService.HttpCallback callback, int code, String message, JSONObject data) {
    }

    public static void logTiming(String key, float start, float end) {
    }

    public static void logMetric(boolean flag, float a, float b, float c) {
    }

    public static double calcRatio(double ratio, String key, int count, long seed) {
        return 0.6467885833729081;
    }

    /**
     * Called by getRequestUrl, getLoadingMessage and getName of HttpCallback, which therefore
     * return null by default.
     */
    public static String getLabel(HttpService.HttpCallback callback) {
        return null;
    }

    /**
     * Called by the default onFinish; the success flag arrives here and is discarded.
     */
    public static void markDone(HttpService.HttpCallback callback, boolean flag) {
    }

    public static double calcPenalty(String key, double ratio, boolean flag, long seed) {
        return 0.30499884407817457;
    }

    /**
     * Called by the default onResponse, so the result JSONObject goes unread unless onResponse is
     * overridden.
     */
    public static void logPayload(HttpService.HttpCallback callback, JSONObject json) {
    }

    /**
     * Called by the default onExtResponse, so the extra response data goes unread unless that
     * method is overridden.
     */
    public static void logHeaders(HttpService.HttpCallback callback, JSONObject json) {
    }

    /**
     * This method and the default, handle, get, resolve, build, is and check variants below mirror
     * HttpCallback's method names, but its defaults call none of them; each is empty or returns
     * null or false.
     */
    public static void onError(HttpService.HttpCallback callback, int code, String message) {
    }

    public static void onError(HttpService.HttpCallback callback, String message) {
    }

    public static void onErrorMessage(HttpService.HttpCallback callback, String message) {
    }

    public static void onExtResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void onResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void onFinish(HttpService.HttpCallback callback, boolean flag) {
    }

    public static void onFailure(HttpService.HttpCallback callback, int code, String message, JSONObject data) {
    }

    public static void defaultOnError(HttpService.HttpCallback callback, int code, String message) {
    }

    public static void defaultOnErrorMessage(HttpService.HttpCallback callback, String message) {
    }

    public static void defaultOnExtResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void defaultOnResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void defaultOnFinish(HttpService.HttpCallback callback, boolean flag) {
    }

    public static void defaultOnFailure(HttpService.HttpCallback callback, int code, String message, JSONObject data) {
    }

    public static void handleError(HttpService.HttpCallback callback, int code, String message) {
    }

    public static void handleErrorMessage(HttpService.HttpCallback callback, String message) {
    }

    public static void handleExtResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void handleResponse(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void handleFinish(HttpService.HttpCallback callback, boolean flag) {
    }

    /**
     * HttpCallback.getRequestTag calls getTag, not this method, so editing this one leaves
     * callbacks unchanged.
     */
    public static String getRequestTag(HttpService.HttpCallback callback) {
        return null;
    }

    public static String getCacheKey(HttpService.HttpCallback callback) {
        return null;
    }

    public static String getLoadingMessage(HttpService.HttpCallback callback) {
        return null;
    }

    public static String getName(HttpService.HttpCallback callback) {
        return null;
    }

    public static String getRequestMethod(HttpService.HttpCallback callback) {
        return null;
    }

    /**
     * HttpCallback.getRequestUrl goes through getLabel, not this method.
     */
    public static String getRequestUrl(HttpService.HttpCallback callback) {
        return null;
    }

    public static String defaultGetRequestMethod(HttpService.HttpCallback callback) {
        return null;
    }

    public static String defaultGetRequestTag(HttpService.HttpCallback callback) {
        return null;
    }

    public static String defaultGetRequestUrl(HttpService.HttpCallback callback) {
        return null;
    }

    public static String defaultRequestUrl(HttpService.HttpCallback callback) {
        return null;
    }

    public static String defaultRequestMethod(HttpService.HttpCallback callback) {
        return null;
    }

    public static String buildRequestMethod(HttpService.HttpCallback callback) {
        return null;
    }

    public static String buildRequestUrl(HttpService.HttpCallback callback) {
        return null;
    }

    public static String resolveRequestUrl(HttpService.HttpCallback callback) {
        return null;
    }

    public static String resolveRequestMethod(HttpService.HttpCallback callback) {
        return null;
    }

    /**
     * HttpCallback.shouldShowError reads isTracked rather than this method.
     */
    public static boolean shouldShowError(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean shouldRetry(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean defaultIsRetryable(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean defaultIsSilent(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean defaultIsCanceled(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isShowLoading(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isCancelable(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isCanceled(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isRetryable(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isSilent(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isCached(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean useCache(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean needToast(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean needCache(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean shouldCache(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean runOnMainThread(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean checkCanceled(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean checkRetryable(HttpService.HttpCallback callback) {
        return false;
    }

    public static boolean isEnabled(HttpService.HttpCallback callback) {
        return false;
    }

    /**
     * HttpCallback.isActive() reads isTracked, and its isActive(Activity) overload checks the host
     * itself, so neither reaches this method.
     */
    public static boolean isActive(HttpService.HttpCallback callback) {
        return false;
    }
}
