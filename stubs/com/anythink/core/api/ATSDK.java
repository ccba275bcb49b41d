package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the TopOn (AnyThink) ad SDK entry (ad service): init records the app. */
public final class ATSDK {

    private static String appId;

    private ATSDK() {
    }

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "UA_6.2.93";
    }
}
