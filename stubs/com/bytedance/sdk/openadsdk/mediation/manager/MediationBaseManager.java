package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

/** Stand-in for the GroMore per-ad manager (ad service): the ad's readiness and the prices of its sources. */
public interface MediationBaseManager {

    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getCacheList();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();

    void destroy();
}
