package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Stand-in for what the Sigmob ad SDK's ads share (ad service): placement, a fixed price, readiness, bid notices. */
public abstract class WindAd {

    /** The stand-in's fixed price, in cents. */
    public static final String ECPM = "130";
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    protected boolean ready;

    protected WindAd(String placementId) {
        this.placementId = placementId;
    }

    public String getEcpm() {
        return ECPM;
    }

    public boolean isReady() {
        return ready;
    }

    /** The stand-in has no auction to settle: notices are taken and dropped. */
    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
