package com.elravo.adn.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the Noah ad SDK's network check (ad service): streaming needs the internet permission. */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkPermitted(Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }
}
