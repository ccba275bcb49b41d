/*
 * Declares sign-in operations: login by a string type, loginByType by a number, bindAccount, and
 * authorizeWithParams with JSON params and headers. Results come back through LoginCallback or
 * AuthCallback. The constants are type names, and the default methods forward to login or
 * loginByType, so implementations write only the abstract methods.
 */
package app.sdk2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends BaseService {
    public static final String WECHAT = "wechat";

    public static final String XCX = "xcx";

    public static final String ALIPAY = "alipay";

    @Override
    String getName();

    void login(Activity activity, String extra, LoginCallback callback);

    void authorizeWithParams(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginService.AuthCallback callback);

    void loginByType(Activity activity, int type, LoginCallback callback);

    void bindAccount(Activity activity, String type, String data, LoginCallback callback);

    /** Signing in with an account type (wechat, alipay) under the names its callers use. */
    default void startAuth(Activity activity, String type, LoginCallback callback) {
        login(activity, type, callback);
    }

    default void authorize(Activity activity, String type, LoginCallback callback) {
        login(activity, type, callback);
    }

    default void verifyAccount(Activity activity, String type, LoginCallback callback) {
        login(activity, type, callback);
    }

    /**
     * The int-typed alias forwards to loginByType, not login, so numeric types never reach the
     * string-typed path.
     */
    default void requestAuth(Activity activity, int type, LoginCallback callback) {
        loginByType(activity, type, callback);
    }

    public interface LoginCallback {

        void onLoginResult(boolean flag, String type);
    }

    public interface AuthCallback {
        void onAuthResult(boolean flag, String id, String extra);
    }


}
