package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Stand-in for the fusion number-auth SDK (sign-in): what the SDK tells the app about its token and scenes.
 */
public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken authToken, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onAuthEvent(AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String sessionId, AlicomFusionEvent event);

    void onVerifySuccess(String sessionKey, String token, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String sessionKey, String token, AlicomFusionEvent event, HalfWayVerifyResult verifyResult);

    void onVerifyFailed(AlicomFusionEvent event, String errorMsg);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);
}
