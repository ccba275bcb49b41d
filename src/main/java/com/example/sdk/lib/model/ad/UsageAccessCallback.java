package com.example.sdk.lib.model.ad;

/**
 * Told whether the app may read usage statistics (the page asked for it, see BrowserActivity.registerCallback).
 */
public interface UsageAccessCallback {
    void onResult(boolean granted);
}
