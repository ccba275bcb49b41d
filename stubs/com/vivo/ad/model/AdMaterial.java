package com.vivo.ad.model;

import android.content.Context;

/** Stand-in for the vivo ad SDK's widget material (ad service): a label or close button with its size in dp. */
public class AdMaterial {

    private final boolean enabled;
    private final float widthDp;
    private final float heightDp;

    public AdMaterial(boolean enabled, float widthDp, float heightDp) {
        this.enabled = enabled;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The width in px, or the default dp size when the material gives none. */
    public int getWidth(Context context, float defaultDp) {
        return px(context, widthDp > 0 ? widthDp : defaultDp);
    }

    public int getHeight(Context context, float defaultDp) {
        return px(context, heightDp > 0 ? heightDp : defaultDp);
    }

    private static int px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
