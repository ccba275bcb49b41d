package com.elravo.api;

import android.app.Application;

/** Stand-in for the Noah ad SDK entry (ad service): init records the config. */
public final class NoahSdk {

    private static NoahSdkConfig sdkConfig;

    private NoahSdk() {
    }

    public static void init(Application application, NoahSdkConfig config, GlobalConfig globalConfig) {
        sdkConfig = config;
    }

    public static String getSdkVersionName() {
        return "9.9.8";
    }
}
