package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore manager of a feed ad (ad service). */
public interface MediationNativeManager extends MediationBaseManager {

    boolean isExpress();
}
