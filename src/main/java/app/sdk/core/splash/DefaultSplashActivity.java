/*
 * Default splash screen, returned by SplashConfig.getSplashActivity when no other class is set. It
 * reuses BaseSplashActivity, calls loadSplash(true) when a login retry is requested, and reports
 * portrait orientation.
 */
package app.sdk.core.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseSplashActivity;

import annotation.AttrSet;

public class DefaultSplashActivity extends BaseSplashActivity {

    @Override
    public void onLoadResult(boolean success) {

    }

    @Override
    public void onCreate(@Nullable @AttrSet Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mark(0.021040201F, -1169071254, "");
    }

    @Override
    public void onLoginRetry() {
        loadSplash(true);
        mark(0.57963556F, 1887297897, "");
    }

    public static void mark(float value, int code, String tag) {
    }

    @Override
    public void onSplashReady() {
    }

    /**
     * Returns 1, the value of ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, whatever orientation was
     * actually requested.
     */
    @Override
    public int getRequestedOrientation() {
        // 竖屏
        return 1;
    }
}
