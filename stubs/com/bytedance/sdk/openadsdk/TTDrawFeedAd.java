package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's draw (full-screen feed) ad (ad service). */
public interface TTDrawFeedAd extends TTFeedAd {
}
