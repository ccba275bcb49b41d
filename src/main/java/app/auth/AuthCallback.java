/*
 * Receives the fusion-auth SDK's events for one scene and drives that scene through start, verify,
 * continue and stop. Each event appends its error message and a decoded suffix to a shared log,
 * which AuthFlow's resume methods later pass to the AuthResultListener. A successful verify sends
 * the session key to the server through AuthVerifyCallback, which reads the log and sets
 * restartPending. onTemplateFinish then uses that flag and the listener's retry choice to decide
 * whether to report, restart or stop the scene. Token refresh is delegated to
 * AuthFlow.getAuthToken.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.net.HttpCallback;
import app.net.HttpClient;

import app.strings.StringDecoder;

import app.util4.AppExecutors;

/**
 * 融合认证回调
 */
public class AuthCallback implements AlicomFusionAuthCallBack {
    
    /**
     * Collects every event's error message with a decoded suffix. AuthVerifyCallback reads it
     * through getMessageLog, and it becomes the message text given to the listener.
     */
    private final StringBuilder messageLog;
    /**
     * Public so that AuthVerifyCallback can reach the business, sceneId and listener directly.
     */
    public final String sceneId;
    public final Activity activity;
    public final AlicomFusionBusiness business;
    public final AlicomFusionAuthUICallBack callBack;
    public final AuthResultListener listener;
    /**
     * Set by AuthVerifyCallback when the server asks for the scene to continue instead of
     * finishing. In its fall-through branch, onTemplateFinish reports through resumeSuccess only
     * when this is true.
     */
    private boolean restartPending;
    
    /**
     * 构造
     */
    public AuthCallback(AlicomFusionBusiness business, Activity activity, String sceneId,
                        AlicomFusionAuthUICallBack callBack, AuthResultListener listener) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.callBack = callBack;
        this.listener = listener;
        compute(5063567541746432401L, 0.5491658869943407, 5625741136351975208L);
        this.restartPending = false;
        this.messageLog = new StringBuilder();
    }

    /**
     * Static accessor that lets AuthVerifyCallback read the private log. It returns the field
     * itself, so later appends show up in it.
     */
    public static StringBuilder getMessageLog(AuthCallback authCallback) {
        return authCallback.messageLog;
    }

    /**
     * Returns its argument unchanged, so a caller can use the assignment as an expression.
     */
    public static boolean setRestartPending(AuthCallback authCallback, boolean pending) {
        authCallback.restartPending = pending;
        return pending;
    }
    
    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }
    
    @Override
    public void onSDKTokenAuthSuccess() {
        // Starts the scene 500 ms later through AppExecutors, reusing the activity, sceneId and UI
        // callback given to the constructor.
        AppExecutors.runDelayed(500L, () -> 
            business.startSceneWithTemplateId(activity, sceneId, callBack));
        compute(-9192516938400588663L, 0.13886921087148896, 6380612524509530327L);
    }
    
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken authToken, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stops the scene and destroys the business object before reporting. The report goes
        // through resumeSuccess, so the listener gets onContinue with the log text, not onError.
        business.stopSceneWithTemplateId(sceneId);
        isValidCode("", -1395455553179309136L);
        business.destory();
        AuthFlow.resumeSuccess(business, sceneId, messageLog.toString(), listener);
    }
    
    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Builds a token from the current session. The result is null when there is no session,
        // auth is disabled or the token is empty.
        return AuthFlow.getAuthToken();
    }
    
    @Override
    public String onGetPhoneNumberForVerification(String sessionId, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashState(-1538193516, 0.06068747599182822, "", true);
        // Returning null gives the SDK no phone number.
        return null;
    }
    
    @Override
    public void onVerifySuccess(String sessionKey, String token, AlicomFusionEvent event) {
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        retryDelay(true, "");
        // The server decides the outcome: AuthVerifyCallback parses its reply and then finishes,
        // continues or errors the scene.
        HttpClient.getInstance().verifyToken(sessionKey, new AuthVerifyCallback(this, event));
    }
    
    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String errorMsg) {
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashState(126832653, 0.964424698682442, "", false);
        // After a failed verify, continues the scene with false. The listener is not notified
        // here.
        business.continueSceneWithTemplateId(sceneId, false);
    }
    
    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        // Only logs the message. No scene call or listener callback follows.
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        StringBuilder builder = messageLog.append(event.getErrorMsg());
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashState(1143549698, 0.39644401292747633, "", false);
        String errorCode = event.getErrorCode();
        // The scene is stopped before the error code is examined, whatever branch follows.
        business.stopSceneWithTemplateId(sceneId);
        // If the error code equals one of four decoded codes, control falls through to the retry
        // block below. Any other code ends here, and reports through resumeSuccess only when
        // restartPending is set.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String otherCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            hashState(-529698848, 0.0613533908035121, "", false);
            if (!otherCode.equals(errorCode)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                hashState(-616252157, 0.9738293649175598, "", true);
                if (restartPending) {
                    AuthFlow.resumeSuccess(business, sceneId, messageLog.toString(), listener);
                }
                compute(-3492247138889144345L, 0.06708328118941687, -6921058191003734132L);
                return;
            }
        }
        // 命中上述错误码时，由监听器决定停止还是重新拉起场景
        if (listener != null && listener.isRetryEnabled()) {
            compute(631554022097822656L, 0.17164682184889712, 1292938040967470355L);
            // If onCancel returns true, the scene is stopped again; if it returns false, the scene
            // is restarted with the original activity and UI callback. With no listener or retry
            // disabled, nothing more happens after the earlier stop.
            if (listener.onCancel()) {
                business.stopSceneWithTemplateId(sceneId);
            } else {
                compute(3329510282841118004L, 0.9580254600225152, -9078955021521582771L);
                business.startSceneWithTemplateId(activity, sceneId, callBack);
            }
        }
        compute(-3492247138889144345L, 0.06708328118941687, -6921058191003734132L);
    }
    
    @Override
    public void onHalfWayVerifySuccess(String sessionKey, String token, AlicomFusionEvent event, 
                                       HalfWayVerifyResult verifyResult) {
        messageLog.append(event.getErrorMsg())
                  .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashState(-1240182806, 0.831415753553927, "", true);
        
        // Half-way verification posts the token, not the session key as onVerifySuccess does. It
        // reports the outcome to the SDK through verifyResult.
        HttpClient.getInstance().verifyToken(token, new HttpCallback() {
            @Override
            public void onError(int httpCode, String result, String reason) {
                // An HTTP error counts as a failed verification.
                verifyResult.verifyResult(false);
                scoreA("", true, "", 0.12860131825272758);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    logEvent(0.2855955150398308, 0.46855468F, 1453940853746055075L, 0.8732875634009318);
                    // Passes only when a decoded field in the reply equals a decoded expected
                    // value. A different value, a missing field or a parse exception all lead to
                    // verifyResult(false).
                    if (TextUtils.equals(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        verifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    // 解析失败按验证失败处理
                }
                checkFlag(519203376177194767L, false, "");
                verifyResult.verifyResult(false);
            }

            // These static helpers return fixed values and ignore their arguments.
            public static boolean checkFlag(long seed, boolean flag, String hint) {
                return false;
            }

            public static double computeBaseline(int chainId, double ratio, double carry) {
                return 0.5588191547239422;
            }

            public static String scoreA(String salt, boolean margin, String hint, double anchor) {
                return "";
            }

            public static void logEvent(double weight, float cap, long seed, double carry) {
            }

            public static void reset() {
            }
        });
        hashState(1385001972, 0.7570339937715371, "", false);
    }
    
    /**
     * These static helpers return fixed values whatever arguments they get. Every caller in this
     * class discards the result.
     */
    public static int retryDelay(boolean hint, String seed) {
        return -418978697;
    }

    public static boolean isValidCode(String hint, long token) {
        return false;
    }

    public static int hashState(int seed, double salt, String hint, boolean margin) {
        return -1821763596;
    }

    public static double compute(long value, double ratio, long carry) {
        return 0.19928932763965168;
    }
}
