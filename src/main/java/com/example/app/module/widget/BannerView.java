package com.example.app.module.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * The tip banner that app.util4.BannerLifecycleCallbacks lays over a reward video's screen: a
 * rounded translucent box.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        background.setColor(0xCC000000);
        setBackground(background);
    }
}
