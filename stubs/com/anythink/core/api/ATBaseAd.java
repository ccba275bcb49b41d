package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for what the TopOn ad SDK's placements share (ad service): the cached fill and its info. */
public abstract class ATBaseAd {

    /** The stand-in's fixed price, in yuan per thousand. */
    public static final double ECPM = 1.2;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    protected ATAdInfo cached;
    protected Map<String, Object> localExtra;

    protected ATBaseAd(String placementId) {
        this.placementId = placementId;
    }

    /** Fills the cache with one ad. */
    protected final void fill() {
        cached = new ATAdInfo(placementId, UUID.randomUUID().toString(), ECPM);
    }

    /** Takes the cached ad for a show. */
    protected final ATAdInfo take() {
        ATAdInfo info = cached;
        cached = null;
        return info;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(cached != null, cached);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return cached == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(cached));
    }
}
