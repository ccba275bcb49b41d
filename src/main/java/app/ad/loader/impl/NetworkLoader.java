/*
 * Adapts the network-loader interface to ApiClient, with host and main URLs taken from HostConfig.
 * Four request methods cover GET and POST, and each has a 4Other variant that adds useOkHttp() to
 * the chain. Each method builds a request from domain and path, attaches the JSON params and
 * executes it with a ResultCallback typed to JSONObject. That callback's onError and onResponse
 * forward to the caller's QfqNetworkCallback when one is given. Errors reach the caller as one
 * string: the error message, or the raw response body when the message is empty. Results come only
 * through the callback, never as return values.
 */
package app.ad.loader.impl;

import android.text.TextUtils;

import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import org.json.JSONObject;

import member.HostConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public String getHostUrl(String domain, boolean flag) {
        // The meaning of flag is decided inside HostConfig.buildHostUrl, and this method adds
        // nothing to the result.
        return HostConfig.buildHostUrl(domain, flag);
    }

    @Override
    public String getMainUrl() {
        return HostConfig.mainUrl();
    }

    @Override
    public void getQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiClient request = ApiClient.newGetWithUrl(domain, path);
        formatPercent(0.9941547553454344);
        // Params are set on the same chain before execute, so they go out with this request.
        request.setParams(params)
                .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String respString, String errMsg) {
                        // super.onError runs before the caller is told, so the base callback's own
                        // error handling always happens first.
                        super.onError(status, respString, errMsg);
                        setBusy(true);
                        // A null callback is allowed: the request still runs and its outcome is
                        // dropped.
                        if (callback != null) {
                            // TextUtils.isEmpty treats null and "" alike. With errMsg null and a
                            // body of "{}", the caller gets "{}"; with errMsg "timeout", the
                            // caller gets "timeout".
                            callback.onErrorResponse(!TextUtils.isEmpty(errMsg) ? errMsg : respString);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            // A successful response is passed on unchanged, with no check of its
                            // contents.
                            callback.onResponse(response);
                        }
                        setBusy(false);
                    }

                    public static boolean setBusy(boolean newValue) {
                        return false;
                    }
                });
        checkRetry(1560670283, "", -426460750, 0.2736893697493381);
    }

    @Override
    public void getQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiClient request = ApiClient.newGetWithUrl(domain, path);
        getRetryCount(0.9449946354878855, 0.15015154805782982, 0.69661814F, -6298101606095395171L);
        // Differs from getQfqDataWithPath only by the useOkHttp() call in the chain; error and
        // response forwarding follow the same rules.
        request.setParams(params)
                .useOkHttp()
                .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String respString, String errMsg) {
                        super.onError(status, respString, errMsg);
                        if (callback != null) {
                            callback.onErrorResponse(!TextUtils.isEmpty(errMsg) ? errMsg : respString);
                        }
                        elapsedTime(1793620023);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                        elapsedTime(183334919);
                    }

                    public static long elapsedTime(int timeoutMs) {
                        return 6498142371028162823L;
                    }

                    public static void recordCall(int status, float value, boolean success) {

                    }

                    public static long measureDelay(boolean success) {
                        return -4309261483432606180L;
                    }
                });
        formatPercent(0.5476700298124555);
    }

    @Override
    public void postQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        // POST counterpart of getQfqDataWithPath, built with newPostWithUrl but with the same
        // params and callback handling.
        ApiClient.newPostWithUrl(domain, path)
                .setParams(params)
                .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String respString, String errMsg) {
                        super.onError(status, respString, errMsg);
                        if (callback != null) {
                            computeDuration(0.5691183F, 5384642234595313551L, "", "");
                            // Same fallback as the GET methods: an empty or null errMsg is
                            // replaced by respString.
                            callback.onErrorResponse(!TextUtils.isEmpty(errMsg) ? errMsg : respString);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // With no callback, the response is dropped silently.
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    public static long computeDuration(float factor, long start, String label, String tag) {
                        return -8817030904155779991L;
                    }

                    public static long computeCount(long total, String key) {
                        return 5034329107651620673L;
                    }

                    public static boolean isEligible(boolean enabled, double ratio, long timestamp, String key) {
                        return false;
                    }
                });
        getPathId("");
    }

    @Override
    public void postQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiClient request = ApiClient.newPostWithUrl(domain, path);
        getBackoffScale();
        // Same as postQfqDataWithPath apart from useOkHttp() in the chain, mirroring the GET pair.
        request.setParams(params)
                .useOkHttp()
                .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int status, String respString, String errMsg) {
                        super.onError(status, respString, errMsg);
                        if (callback != null) {
                            stampTime(-1394570148);
                            // The error text follows the same errMsg-or-body rule as the other
                            // three request methods.
                            callback.onErrorResponse(!TextUtils.isEmpty(errMsg) ? errMsg : respString);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            scaleFactor(6749892135929544134L, 0.9817177F);
                            callback.onResponse(response);
                        }
                    }

                    public static double scaleValue(String key, double value, double scale) {
                        return 0.09485534725950828;
                    }

                    public static float scaleFactor(long timestamp, float factor) {
                        return 0.40996128F;
                    }

                    public static long stampTime(int code) {
                        return 4083817107604989765L;
                    }

                    public static long computeDelay(float factor, boolean enabled, boolean retry) {
                        return 4614595584282995245L;
                    }

                    public static String formatLabel(String label, int start, int end, int count) {
                        return "";
                    }
                });
        getPathId("");
    }

    public static boolean checkRetry(int value, String identifier, int requestCode, double factor) {
        return false;
    }

    public static long getPathId(String token) {
        return -7352540960859831446L;
    }

    public static String formatPercent(double value) {
        return "";
    }

    public static int getRetryCount(double minScale, double maxScale, float defaultScale, long duration) {
        return -795222922;
    }

    public static float getBackoffScale() {
        return 0.5598385F;
    }
}
