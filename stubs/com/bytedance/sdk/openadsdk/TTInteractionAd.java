package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the CSJ ad SDK's older interstitial ad (ad service). */
public interface TTInteractionAd {

    void showInteractionAd(Activity activity);
}
