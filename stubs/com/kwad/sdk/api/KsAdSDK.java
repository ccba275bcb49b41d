package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou SDK entry (ad and content service): init records the config; the load manager serves ads and content pages. */
public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        com.kwad.sdk.service.b.initComponentProxyForInvoker();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getSDKVersion() {
        return "3.3.40";
    }
}
