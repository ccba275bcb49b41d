package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Stand-in for the fusion number-auth SDK (sign-in, not served by a registry). A non-empty token
 * is accepted; a started scene's number node hands the app its token, for the app's server to read
 * the number behind it, and none can be read on this host (no SIM, no carrier): when the app goes
 * on with the scene, it finishes with {@link #CODE_NO_NUMBER}.
 */
public class AlicomFusionBusiness {
    public static final String CODE_TOKEN_EMPTY = "600001";
    public static final String CODE_NO_NUMBER = "600002";
    public static final String CODE_NODE_TOKEN = "600003";

    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;

    public void initWithToken(Context context, String sceneId, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (token != null && !TextUtils.isEmpty(token.getAuthToken())) {
            callBack.onSDKTokenAuthSuccess();
        } else {
            callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent(CODE_TOKEN_EMPTY, "no auth token"));
        }
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack != null) {
            String session = token.getAuthToken() + "-" + templateId;
            callBack.onVerifySuccess(session, session,
                    new AlicomFusionEvent(CODE_NODE_TOKEN, "the number node's token, no number behind it"));
        }
    }

    /** Goes on with a scene after the app's own check: no node follows the number node, so the scene ends. */
    public void continueSceneWithTemplateId(String templateId, boolean finished) {
        if (callBack != null) {
            callBack.onTemplateFinish(new AlicomFusionEvent(CODE_NO_NUMBER, "the phone number can't be read"));
        }
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
        token = null;
    }
}
