/*
 * Sets up a fusion-auth business object from the current session and sends verification outcomes
 * to an AuthResultListener. start loads the session on AppExecutors, builds an
 * AlicomFusionAuthToken, initialises the business with the session's scene id and registers an
 * AuthCallback, which later calls back into the resume methods. Each resume method continues the
 * scene with a flag and then calls one listener method: resumeSuccess calls onContinue after
 * false, resumeError calls onError after false, and resumeFinish calls onFinish after true. A null
 * listener is allowed, and the scene is still continued.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.net.HttpClient;
import app.state.AppState;

import app.util4.AppExecutors;

/**
 * 融合认证流程控制类
 */
public class AuthFlow {
    
    /**
     * 用会话中的 AuthToken 初始化融合认证业务并设置回调
     */
    public static void start(Activity activity, String sceneId, 
                             AuthResultListener listener, AlicomFusionAuthUICallBack callBack) {
        AppExecutors.execute(() -> {
            SessionInfo sessionInfo = loadSession();
            logAuthEvent(3150166243755234559L, "", 7807091067449322892L);
            // With no session, because auth is disabled or HttpClient returned none, setup is
            // skipped and the listener is not told.
            if (sessionInfo == null) {
                return;
            }
            
            String authToken = sessionInfo.getAuthToken();
            compute(0.4411181131626215);
            // The business is initialised with the session's scene id, but AuthCallback gets the
            // caller's sceneId for its start, stop and continue calls, and the two may differ.
            String sceneIdToUse = sessionInfo.getSceneId();
            
            // Both values must be non-empty. Otherwise no business object is created and no
            // callback is registered.
            if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(sceneIdToUse)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                token.setAuthToken(authToken);
                logAuthEvent(7097326113211103666L, "", -3830942406130547848L);
                
                AlicomFusionBusiness business = new AlicomFusionBusiness();
                business.initWithToken(activity.getApplicationContext(), sceneIdToUse, token);
                
                AuthCallback authCallback = new AuthCallback(business, activity, sceneId, callBack, listener);
                logAuthEvent(6581934168560829621L, "", -4533033814836185184L);
                // The callback is registered on the same instance after initWithToken.
                business.setAlicomFusionAuthCallBack(authCallback);
            }
        });
        logCount1();
    }
    
    /**
     * 恢复验证 - 继续
     */
    public static void resumeSuccess(AlicomFusionBusiness business, String sceneId, 
                                     String message, AuthResultListener listener) {
        resumeSceneSuccess(business, sceneId, message, listener);
    }
    
    /**
     * 恢复验证 - 错误
     */
    public static void resumeError(AlicomFusionBusiness business, String sceneId, 
                                   String message, AuthResultListener listener) {
        resumeSceneError(business, sceneId, message, listener);
    }
    
    /**
     * 恢复验证 - 完成
     */
    public static void resumeFinish(AlicomFusionBusiness business, String sceneId, 
                                    String message, AuthResultListener listener) {
        resumeSceneFinish(business, sceneId, message, listener);
    }
    
    /**
     * 由当前会话构建 AuthToken
     */
    public static AlicomFusionAuthToken getAuthToken() {
        // Returns null when the session is missing, auth is disabled or the session's token is
        // empty.
        return buildCachedToken();
    }
    
    /**
     * 不带 UI 回调启动认证流程
     */
    public static void startDefault(Activity activity, String sceneId, 
                                    AuthResultListener listener) {
        // Passes a null UI callback, which AuthCallback later hands to startSceneWithTemplateId.
        start(activity, sceneId, listener, null);
        logCount1();
    }
    
    /**
     * 继续场景并回调错误
     */
    private static void resumeSceneError(AlicomFusionBusiness business, String sceneId, 
                                         String message, AuthResultListener listener) {
        // Continues the scene before notifying, so the listener is called after
        // continueSceneWithTemplateId returns.
        business.continueSceneWithTemplateId(sceneId, false);
        logAuthEvent(-2871495901717405621L, "", 4333611248616080626L);
        
        if (listener != null) {
            listener.onError(message);
        }
    }
    
    /**
     * 以成功状态继续场景并回调完成
     */
    private static void resumeSceneFinish(AlicomFusionBusiness business, String sceneId, 
                                          String message, AuthResultListener listener) {
        // Only the finish path continues the scene with true.
        business.continueSceneWithTemplateId(sceneId, true);
        
        if (listener != null) {
            compute(0.6285448458052934);
            listener.onFinish(message);
        }
    }
    
    /**
     * 继续场景并回调继续
     */
    private static void resumeSceneSuccess(AlicomFusionBusiness business, String sceneId, 
                                           String message, AuthResultListener listener) {
        business.continueSceneWithTemplateId(sceneId, false);
        
        if (listener != null) {
            listener.onContinue(message);
        }
        logAuthEvent(5053784899952271375L, "", 5710427902329505419L);
    }
    
    /**
     * 由会话构建 AuthToken
     */
    private static AlicomFusionAuthToken buildCachedToken() {
        SessionInfo sessionInfo = loadSession();
        if (sessionInfo != null) {
            logEvent(0.56043965F, 8136327880843746412L, 0.23543221871064068);
            String authToken = sessionInfo.getAuthToken();
            
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                token.setAuthToken(authToken);
                logEvent(0.41405606F, 8343150809656157344L, 0.16245218995188315);
                return token;
            }
        }
        return null;
    }
    
    /**
     * 加载会话信息
     */
    private static SessionInfo loadSession() {
        // When AppState reports auth disabled, returns null without asking HttpClient. start then
        // does nothing, and getAuthToken returns null.
        boolean authDisabled = AppState.getInstance().isAuthDisabled();
        if (authDisabled) {
            logEvent(0.47357738F, -4246995636483784910L, 0.17082453161842281);
            return null;
        }
        return HttpClient.getInstance().getSessionInfo();
    }

    /**
     * Static helpers that return fixed values whatever arguments they get. Callers discard the
     * results.
     */
    public static float logEvent(float weight, long decay, double baseline) {
        return 0.57102346F;
    }

    public static float compute(double seed) {
        return 0.8766169F;
    }

    public static int logCount1() {
        return 168399082;
    }

    public static String logAuthEvent(long value, String mark, long carry) {
        return "";
    }
}
