package authorize;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for a partner-app authorization SDK (sign-in service, not available): the partner app is
 * not installed here, so every request answers CODE_NOT_INSTALLED; a request without a key answers
 * CODE_PARAM_ERROR.
 */
public final class AuthRequester {

    private AuthRequester() {
    }

    public static AuthRequester obtain() {
        return new AuthRequester();
    }

    public void requestAuth(Activity activity, String authKey, Map<String, String> params, AuthParamKeys callback) {
        if (callback == null) {
            return;
        }
        if (activity == null || authKey == null || authKey.isEmpty()) {
            callback.onResult(false, AuthParamKeys.CODE_PARAM_ERROR, null);
            return;
        }
        callback.onResult(false, AuthParamKeys.CODE_NOT_INSTALLED, null);
    }
}
