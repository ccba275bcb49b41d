package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Stand-in for the fusion number-auth SDK (sign-in, not served by a registry). A non-empty token
 * is accepted; a scene that is started can't read the phone's number on this host (no SIM, no
 * carrier), so it finishes at once with {@link #CODE_NO_NUMBER}.
 */
public class AlicomFusionBusiness {
    public static final String CODE_TOKEN_EMPTY = "600001";
    public static final String CODE_NO_NUMBER = "600002";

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
            callBack.onTemplateFinish(new AlicomFusionEvent(CODE_NO_NUMBER, "the phone number can't be read"));
        }
    }

    /** Goes on with a scene after the app's own check; no scene runs here, so there is nothing to go on with. */
    public void continueSceneWithTemplateId(String templateId, boolean finished) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
        token = null;
    }
}
