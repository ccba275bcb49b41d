package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the CSJ ad SDK's older splash ad (ad service). */
public interface TTSplashAd {

    View getSplashView();
}
