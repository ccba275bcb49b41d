package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/** Stand-in for the CSJ ad SDK's feed ad, self-rendered or template-rendered (ad service). */
public interface TTFeedAd extends TTNativeAd {

    View getAdView();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();
}
