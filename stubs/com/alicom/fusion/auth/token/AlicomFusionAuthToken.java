package com.alicom.fusion.auth.token;

/**
 * Stand-in for the fusion number-auth SDK (sign-in, not served by a registry): the token that the
 * app server hands out for the SDK.
 */
public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
