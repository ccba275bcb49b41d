package com.bytedance.apm.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the network helper of the APM SDK (outside code, not available): reads the network
 * type from the device's ConnectivityManager.
 */
public final class NetworkUtils {

    public enum NetworkType {
        NONE, MOBILE, WIFI
    }

    private NetworkUtils() {
    }

    public static NetworkType getNetworkTypeFast(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI : NetworkType.MOBILE;
    }

    public static String getNetworkAccessType(NetworkType type) {
        switch (type) {
            case WIFI:
                return "wifi";
            case MOBILE:
                return "mobile";
            default:
                return "";
        }
    }
}
