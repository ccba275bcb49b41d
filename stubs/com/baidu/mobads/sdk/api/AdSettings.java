package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's settings (ad service): the version. */
public final class AdSettings {

    private AdSettings() {
    }

    public static String getSDKVersion() {
        return "9.313";
    }
}
