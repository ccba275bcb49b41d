package app.ads;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A sign-in provider registered by type in app.config2.TypeRegistry (type 2 is the one-key number
 * sign-in), routed by app.ads4.AdRouter. Callers name its calls init, dispatchAuth, startAuth and
 * queryAuth.
 */
public interface Provider {

    void initSdk(QfqSdkInfo sdkInfo);

    void showAd(Activity activity, String key, int showScene, Listener listener);

    void hideAd(Activity activity, String key, int showScene);

    void loadAd(Activity activity, String key, int showScene, Listener listener);

    void preloadAd(Activity activity, String key, int showScene, Listener listener);

    default void init(QfqSdkInfo sdkInfo) {
        initSdk(sdkInfo);
    }

    default void dispatchAuth(Activity activity, String appId, int type, Listener listener) {
        showAd(activity, appId, type, listener);
    }

    default void startAuth(Activity activity, String appId, int type, Listener listener) {
        loadAd(activity, appId, type, listener);
    }

    default void queryAuth(Activity activity, String token, int type, Listener listener) {
        preloadAd(activity, token, type, listener);
    }

    /** The outcome: success, and the token or the message. */
    interface Listener {
        void onResult(boolean success, String message);
    }
}
