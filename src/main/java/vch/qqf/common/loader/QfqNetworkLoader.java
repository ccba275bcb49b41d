/*
 * Sends network requests by domain and path. GET and POST each have a main variant and a 4Other
 * variant, and all of them answer through QfqNetworkCallback with a JSON response or an error
 * message.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络请求：主站与其他域名的 GET/POST
 */
public interface QfqNetworkLoader {

    /**
     * Builds the host url for a domain and chooses https by the flag; getMainUrl gives the main
     * site's url.
     */
    String getHostUrl(String domain, boolean https);

    String getMainUrl();

    void getQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
