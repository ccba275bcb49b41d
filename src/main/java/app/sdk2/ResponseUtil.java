package app.sdk2;

import org.json.JSONObject;

/**
 * None of these helpers reads its arguments. The log and mark methods have empty bodies and the
 * boolean queries always return false. getTag and getLabel return null, so callers must handle
 * null, and the calc methods return constants.
 */
public final class ResponseUtil {
    @Deprecated
    public static void logMessage(HttpService.HttpCallback callback, String message) {
    }

    public static boolean isTracked(HttpService.HttpCallback callback) {
        return false;
    }

    public static String getTag(HttpService.HttpCallback callback) {
        return null;
    }

    @Deprecated
    public static void logCode(HttpService.HttpCallback callback, int code, String message) {
    }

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

    public static String getLabel(HttpService.HttpCallback callback) {
        return null;
    }

    public static void markDone(HttpService.HttpCallback callback, boolean flag) {
    }

    public static double calcPenalty(String key, double ratio, boolean flag, long seed) {
        return 0.30499884407817457;
    }

    public static void logPayload(HttpService.HttpCallback callback, JSONObject json) {
    }

    public static void logHeaders(HttpService.HttpCallback callback, JSONObject json) {
    }
}
