package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's splash callbacks (ad service). */
public interface SplashInteractionListener {

    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdDismissed();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
