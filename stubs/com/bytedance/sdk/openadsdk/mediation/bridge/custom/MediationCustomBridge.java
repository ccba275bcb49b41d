package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GroMore custom-ADN bridge (ad service): the part of every custom loader that talks
 * back to mediation. The mediation stand-in attaches a {@link Listener}; each call* method is handed
 * to it on the main thread, as mediation receives an adapter's results.
 */
public abstract class MediationCustomBridge {

    public static final int SHOW = 1, CLICK = 2, CLOSE = 3, COMPLETE = 4, SKIP = 5, REWARD = 6, ERROR = 7,
            CACHE = 8, OPENED = 9, LEFT_APP = 10;

    /** What mediation hears from an adapter. A price below 0 means the slot's configured price. */
    public interface Listener {
        void onLoadSuccess(MediationCustomBridge loader, double price, List<? extends MediationCustomNativeAd> ads);

        void onLoadFail(MediationCustomBridge loader, int code, String message);

        void onEvent(int event, Object arg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Listener listener;
    private int biddingType;
    private boolean loaded;

    /** Called by the mediation stand-in before load. */
    public final void attach(Listener listener, int biddingType) {
        this.listener = listener;
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public boolean isClientBidding() {
        return biddingType == 1;
    }

    public boolean isServerBidding() {
        return biddingType == 2;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** Mediation tells a bidding adapter whether it won (winnerPrice in cents, loseReason 1 = low price). */
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess() {
        callLoadSuccess(-1);
    }

    public final void callLoadSuccess(double price) {
        succeed(price, null);
    }

    protected final void succeed(double price, List<? extends MediationCustomNativeAd> ads) {
        MAIN.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onLoadSuccess(this, price, ads);
            }
        });
    }

    public final void callLoadFail(int code, String message) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onLoadFail(this, code, message);
            }
        });
    }

    public final void callAdVideoCache() {
        event(CACHE, null);
    }

    protected final void event(int event, Object arg) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onEvent(event, arg);
            }
        });
    }
}
