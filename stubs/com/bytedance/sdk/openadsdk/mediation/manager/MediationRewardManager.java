package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore manager of a reward video ad (ad service). */
public interface MediationRewardManager extends MediationBaseManager {
}
