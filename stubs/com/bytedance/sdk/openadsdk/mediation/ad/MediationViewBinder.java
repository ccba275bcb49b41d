package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the GroMore view ids handed to a custom native ad's registerView (ad service). */
public class MediationViewBinder implements IMediationViewBinder {

    public final int layoutId;
    public final int mediaViewId;

    public MediationViewBinder(int layoutId, int mediaViewId) {
        this.layoutId = layoutId;
        this.mediaViewId = mediaViewId;
    }

    /** The binder as adapters receive it. */
    public static MediationViewBinder of(IMediationViewBinder binder) {
        if (binder == null || binder instanceof MediationViewBinder) {
            return binder == null ? new MediationViewBinder(0, 0) : (MediationViewBinder) binder;
        }
        return new MediationViewBinder(binder.getLayoutId(), binder.getMediaViewId());
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getMediaViewId() {
        return mediaViewId;
    }
}
