package app.ads7;

import app.sdk.ad.model.bean.UserProfile;

import org.json.JSONObject;

/**
 * 账号 API 接口
 */
public interface AccountApi {


    /**
     * 检查登录状态
     * @param versionCode 版本号
     * @param listener 登录监听（成功/失败）
     */
    void checkStatus(String versionCode, AccountListener listener);

    /**
     * 绑定账号
     * @param key 键
     * @param versionCode 版本号
     */
    void bindAccount(String key, String versionCode);


    /**
     * 获取用户信息
     * @return 用户对象
     */
    UserProfile getUser();

    /**
     * 退出登录
     */
    void logout();

    /**
     * 回调监听（返回 String key 和 value）
     * @param callback 回调监听，返回 (key, value)
     */
    void addCallback(AccountCallback callback);

    /**
     * 获取用户信息，通过 listener 回调结果
     * @param listener 监听器，成功回调 (User, String)，失败回调 (String)
     */
    void fetchUser(AccountListener listener);


    /**
     * 执行 POST 请求
     * @param urlEnd URL 路径后缀
     * @param jsonBody JSON 请求体
     * @param listener 回调监听
     */
    void postRequest(String urlEnd, JSONObject jsonBody,
                     AccountListener listener);

    /**
     * 登录监听器接口
     */
    interface AccountListener {
        void onSuccess(UserProfile user, String versionCode);
        void onError(String err);
    }

    /**
     * 回调监听接口，返回 String key 和 value
     */
    interface AccountCallback {
        void onResult(String key, String value);
    }

    /** Callers name getUser getUserInfo and getUserProfile, and fetchUser requestLogin. */
    default UserProfile getUserInfo() {
        return getUser();
    }

    default UserProfile getUserProfile() {
        return getUser();
    }

    default void requestLogin(AccountListener listener) {
        fetchUser(listener);
    }
}
