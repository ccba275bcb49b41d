package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Stand-in for ByteDance Hume's channel reader (it reads a channel written into a signed APK; an
 * app run here has none, so no channel is found).
 */
public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
