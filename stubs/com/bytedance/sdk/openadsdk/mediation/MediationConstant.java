package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the GroMore mediation constants (ad service): the readiness states an adapter reports. */
public final class MediationConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY,
        AD_IS_EXPIRED
    }

    private MediationConstant() {
    }
}
