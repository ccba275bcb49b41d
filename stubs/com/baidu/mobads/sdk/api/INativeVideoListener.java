package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's native video callbacks (ad service). */
public interface INativeVideoListener {

    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
