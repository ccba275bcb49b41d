/*
 * Handles the server's reply to the session-key check started in AuthCallback.onVerifySuccess and
 * turns it into a scene action. When the reply has a data object, any returned token is saved, and
 * then the decoded result value picks finish, continue with a pending restart, or error. Without a
 * data object, a matching event error code together with a false boolean field also continues with
 * a restart pending. Any other reply, an HTTP error or a parse exception ends in resumeError with
 * the accumulated message log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.net.HttpCallback;
import app.net.HttpClient;

import app.strings.StringDecoder;

/**
 * 验证回调类
 */
public class AuthVerifyCallback implements HttpCallback {
    
    /**
     * Shares the callback's business, sceneId, listener and message log.
     */
    public final AuthCallback authCallback;
    /**
     * The event from onVerifySuccess. Only its error code is read, in the branch without a data
     * object.
     */
    public final AlicomFusionEvent event;

    /**
     * 构造
     */
    public AuthVerifyCallback(AuthCallback authCallback, AlicomFusionEvent event) {
        this.authCallback = authCallback;
        this.event = event;
    }

    @Override
    public void onError(int httpCode, String result, String reason) {
        // An HTTP failure reports the accumulated message log, not the server's reason.
        AuthFlow.resumeError(authCallback.business, authCallback.sceneId,
                AuthCallback.getMessageLog(authCallback).toString(), authCallback.listener);
        logEvent(-5392787639737755983L, -4040699081712917640L, 1819231818);
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject json = new JSONObject(data);
            JSONObject dataObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(-6597764688911623549L, -6536108173631563289L, 2049981741);
            
            if (dataObj != null) {
                String verifyResult = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String token = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The token is saved whenever it is non-empty, before the result check, so it is
                // kept even when the result leads to an error.
                if (!TextUtils.isEmpty(token)) {
                    logEvent(-716915247369761619L, -1132408413225918148L, 574041915);
                    // optInt gives 0 when the expiry field is missing or not numeric.
                    int expirySeconds = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HttpClient.getInstance().saveToken(token, expirySeconds);
                }
                
                if (TextUtils.equals(verifyResult, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AuthCallback.setRestartPending(authCallback, false);
                    logEvent(-8684142828320481577L, 2520293416139860805L, -35462970);
                    // onFinish receives the server token, not the message log. An empty token is
                    // passed as it is.
                    AuthFlow.resumeFinish(authCallback.business, authCallback.sceneId, token, authCallback.listener);
                } else if (TextUtils.equals(verifyResult, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logEvent(2293232697492703610L, -9129432291780040604L, -582661408);
                    // Marks a restart and continues with false without notifying the listener.
                    // onTemplateFinish may report it later through resumeSuccess.
                    AuthCallback.setRestartPending(authCallback, true);
                    authCallback.business.continueSceneWithTemplateId(authCallback.sceneId, false);
                } else {
                    AuthFlow.resumeError(authCallback.business, authCallback.sceneId,
                            AuthCallback.getMessageLog(authCallback).toString(), authCallback.listener);
                }
                // Every reply that has a data object returns here. The checks below apply only
                // when it is absent.
                return;
            }
            logEvent(3228933500898431292L, 1861569452532020885L, -943884621);
            // json.has is needed because optBoolean would default to false for a missing field, so
            // this branch requires the field to be present and false.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                    && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(1203153895577671043L, 3734154935047376594L, -86535327);
                AuthCallback.setRestartPending(authCallback, true);
                authCallback.business.continueSceneWithTemplateId(authCallback.sceneId, false);
                return;
            }
        } catch (Throwable e) {
            // A parse error is reported the same way as an HTTP error.
            AuthFlow.resumeError(authCallback.business, authCallback.sceneId, 
                       AuthCallback.getMessageLog(authCallback).toString(), authCallback.listener);
            return;
        }
        logEvent(-8241017126702493595L, -4843299540088196764L, -386173791);
        AuthFlow.resumeError(authCallback.business, authCallback.sceneId,
                AuthCallback.getMessageLog(authCallback).toString(), authCallback.listener);
    }

    /**
     * Does nothing and has no effect on the flow.
     */
    public static void logEvent(long delta, long mask, int scale) {
    }
}
