/*
 * Holds the process-wide ad provider, account, show callback, risk gate and platform object as
 * static singletons, created once when the class loads. The account posts to the server's base URL
 * and keeps the returned profile as the current user. The show callback plays or preloads rewarded
 * video through the shared provider.
 */
package app.core2;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.AdPlatform;
import app.ads5.AdProviderFactory;
import app.ads7.AccountApi;
import app.ads7.AdProvider;
import app.ads7.AdShowCallback;
import app.ads7.VideoAdCallback;
import app.common2.ApiRequest;
import app.risk.RiskGate;
import app.sdk.ad.model.bean.UserProfile;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

/**
 * 广告核心的能力入口：广告提供者、账户、展示、风控
 */
public final class CoreSdk {

    private static final AdProvider PROVIDER = new AdProviderFactory();
    private static final Account ACCOUNT = new Account();
    private static final AdShowCallback SHOW = new Show();
    private static final RiskGate RISK_GATE = new RiskGate();
    /**
     * An anonymous subclass with no overrides, so every AdPlatform method keeps its default
     * behaviour.
     */
    private static final AdPlatform PLATFORM = new AdPlatform() {
    };

    private CoreSdk() {
    }

    public static AdProvider getProvider() {
        return PROVIDER;
    }

    public static AccountApi getAccountApi() {
        return ACCOUNT;
    }

    public static AdShowCallback getShowCallback() {
        return SHOW;
    }

    public static RiskGate getRiskGate() {
        return RISK_GATE;
    }

    public static AdPlatform getPlatform() {
        return PLATFORM;
    }

    /** 账户：用户信息来自服务端 */
    static final class Account implements AccountApi {

        /**
         * CopyOnWriteArrayList lets bindAccount iterate while other threads add callbacks.
         */
        private final List<AccountCallback> callbacks = new CopyOnWriteArrayList<>();
        /**
         * volatile, so a profile stored by the request callback is visible to getUser on other
         * threads.
         */
        private volatile UserProfile user;

        @Override
        public void checkStatus(String versionCode, AccountListener listener) {
            // Posts to an empty path with no body, which is the base URL itself. The listener gets
            // the caller's versionCode in place of the second argument; postRequest still stores
            // the profile.
            postRequest("", null, new AccountListener() {
                @Override
                public void onSuccess(UserProfile profile, String ignored) {
                    if (listener != null) listener.onSuccess(profile, versionCode);
                }

                @Override
                public void onError(String err) {
                    if (listener != null) listener.onError(err);
                }
            });
        }

        @Override
        public void bindAccount(String key, String versionCode) {
            // Each callback receives key and versionCode as given; no server call is made.
            for (AccountCallback callback : callbacks) {
                callback.onResult(key, versionCode);
            }
        }

        @Override
        public UserProfile getUser() {
            return user;
        }

        @Override
        public void logout() {
            // Clears only the stored profile; registered callbacks remain.
            user = null;
        }

        @Override
        public void addCallback(AccountCallback callback) {
            if (callback != null) callbacks.add(callback);
        }

        @Override
        public void fetchUser(AccountListener listener) {
            // The same request as checkStatus, but the listener gets null as its second argument.
            postRequest("", null, listener);
        }

        /** 向服务端 urlEnd 提交，结果作为用户信息保存 */
        @Override
        public void postRequest(String urlEnd, JSONObject jsonBody, AccountListener listener) {
            // The request goes to the base URL joined with urlEnd. Each top-level JSON key becomes
            // one parameter with its value passed as is, nested objects included.
            ApiRequest request = ApiRequest.post(ServiceLocator.getUrlService().getBaseUrl(), urlEnd);
            if (jsonBody != null) {
                for (java.util.Iterator<String> keys = jsonBody.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    request.addParam(key, jsonBody.opt(key));
                }
            }
            request.execute(new HttpService.HttpCallback<UserProfile>() {
                @Override
                public void onSuccess(UserProfile profile) {
                    // The user is replaced before the listener runs, so getUser already returns
                    // the new profile inside onSuccess. A failure keeps the old user.
                    user = profile;
                    if (listener != null) listener.onSuccess(profile, null);
                }

                @Override
                public void onFailure(int errorCode, String desc, JSONObject jsonObject) {
                    // Only the description reaches the listener; the error code and JSON body are
                    // dropped.
                    if (listener != null) listener.onError(desc);
                }

                @Override
                public Class<UserProfile> getClazz() {
                    // Tells the HTTP service which class to parse the response into.
                    return UserProfile.class;
                }
            });
        }
    }

    /** 展示：按广告位展示或预加载激励视频 */
    static final class Show implements AdShowCallback {

        @Override
        public void showAd(Activity activity, String adId) {
            // The video callbacks are empty, so showing reports nothing back about show, close or
            // error.
            PROVIDER.loadVideoAd(activity, adId, new VideoAdCallback() {
                @Override
                public void onVideoShow() {
                }

                @Override
                public void onVideoClose() {
                }

                @Override
                public void onVideoError() {
                }
            });
        }

        @Override
        public void preloadAd(Activity activity, String adId, boolean logVisible) {
            // logVisible is not read; the preload goes through the provider's reward loader with a
            // null second argument.
            PROVIDER.getRewardLoader(activity).withReward(adId, null);
        }
    }
}
