/*
 * Callbacks through which AuthFlow reports scene outcomes, plus two queries that AuthCallback uses
 * to decide whether to retry after a template finishes.
 */
package app.auth;

/**
 * 验证结果监听接口
 */
public interface AuthResultListener {
    
    void onContinue(String token);
    
    void onFinish(String message);
    
    void onError(String error);
    
    boolean isRetryEnabled();
    
    boolean onCancel();
}
