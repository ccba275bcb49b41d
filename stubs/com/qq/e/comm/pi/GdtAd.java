package com.qq.e.comm.pi;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Stand-in for what the GDT ad SDK's ads share (ad service): the price, validity and bidding notices. */
public abstract class GdtAd implements IBidding {

    /** The stand-in's fixed price, in cents. */
    public static final int ECPM = 150;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String posId;
    protected boolean loaded;
    protected boolean shown;

    protected GdtAd(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return loaded ? ECPM : -1;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    /** The stand-in has no auction to settle: notices are taken and dropped. */
    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
