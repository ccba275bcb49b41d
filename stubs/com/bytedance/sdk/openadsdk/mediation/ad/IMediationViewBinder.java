package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the GroMore self-render view ids (ad service). */
public interface IMediationViewBinder {

    int getLayoutId();

    int getMediaViewId();
}
