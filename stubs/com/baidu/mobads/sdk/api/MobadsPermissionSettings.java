package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's permission switches (ad service). */
public final class MobadsPermissionSettings {

    /**
     * Only stored here; the real SDK checks them before collecting data.
     */
    private static boolean readDeviceID;
    private static boolean location;
    private static boolean storage;
    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
