package com.qq.e.comm.managers.status;

/** Stand-in for the GDT ad SDK's version info (ad service). */
public final class SDKStatus {

    private SDKStatus() {
    }

    public static String getSDKVersion() {
        return "4.591";
    }

    public static String getIntegrationSDKVersion() {
        return getSDKVersion() + ".1461";
    }
}
