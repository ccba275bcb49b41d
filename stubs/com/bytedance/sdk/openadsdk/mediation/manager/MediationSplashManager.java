package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore manager of a splash ad (ad service). */
public interface MediationSplashManager extends MediationBaseManager {
}
