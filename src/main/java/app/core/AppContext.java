/*
 * Holds what event reporting needs: a context, the upload base URL and a map of common parameters,
 * and it reads the current network state. Parameters keep their insertion order. addParam and
 * getParams share the instance lock, and getParams returns a copy, so callers can iterate while
 * others add.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 事件上报的应用环境：上下文、上报地址、公共参数与网络状态
 */
public class AppContext {

    public final Context context;
    private final String baseUrl;
    private final Map<String, String> params = new LinkedHashMap<>();

    public AppContext(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void addParam(String key, String value) {
        params.put(key, value);
    }

    public synchronized Map<String, String> getParams() {
        return new LinkedHashMap<>(params);
    }

    /** 0 为无网络，其余为网络类型 + 1 */
    public int getNetworkStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Mobile (type 0) gives 1 and Wi-Fi (type 1) gives 2; a network that exists but is not
        // connected also gives 0.
        return info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }
}
