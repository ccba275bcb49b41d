package com.alicom.fusion.auth;

/**
 * Stand-in for the fusion number-auth SDK (sign-in): where the app answers a half-way verification.
 */
public interface HalfWayVerifyResult {
    void verifyResult(boolean success);
}
