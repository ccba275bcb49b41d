package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the CSJ ad SDK's older banner ad (ad service). */
public interface TTBannerAd {

    View getBannerView();
}
