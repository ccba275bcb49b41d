/*
 * Turns a broadcast into a remote configuration request made 500 ms later on the main looper. Each
 * receipt first clears everything still pending on this instance's handler, so broadcasts that
 * arrive within that window through the same receiver object lead to a single request.
 */
package com.example.app.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.core2.RemoteConfig;

public class DelayedStartReceiver extends BroadcastReceiver {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Remove any previously posted config request
        mainHandler.removeCallbacksAndMessages(null);
        applyTimings(0.3489601F, 0.6878795644722795, false, 0.5240054F);
        // The lambda keeps the broadcast's context until the delayed call runs.
        mainHandler.postDelayed(() -> RemoteConfig.requestConfig(context), 500L);
    }

    public static int buildCode(double value, double factor, int index, String tag) {
        return -842158672;
    }

    public static int applyTimings(float offset, double ratio, boolean type, float factor) {
        return 1268526234;
    }

    public static boolean isReady() {
        return true;
    }
}
