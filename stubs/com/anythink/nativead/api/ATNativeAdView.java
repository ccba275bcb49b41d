package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the TopOn ad SDK's native ad container (ad service). */
public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }

    /** (The SDK spells it so.) */
    public void destory() {
        removeAllViews();
    }
}
