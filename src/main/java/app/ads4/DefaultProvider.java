package app.ads4;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.ads.Provider;
import app.ads6.TaskExecutor;
import app.auth.AuthFlow;
import app.auth.AuthResultListener;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The type-2 sign-in provider of app.config2.TypeRegistry: the one-key number sign-in run by
 * app.auth.AuthFlow. A finished flow succeeds with its message; a flow that falls back or fails
 * does not. A token query succeeds when the token is the current session's.
 */
public class DefaultProvider implements Provider {

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        // the number sign-in is set up for each flow
    }

    @Override
    public void showAd(Activity activity, String key, int showScene, Listener listener) {
        signIn(activity, key, listener);
    }

    @Override
    public void loadAd(Activity activity, String key, int showScene, Listener listener) {
        signIn(activity, key, listener);
    }

    @Override
    public void hideAd(Activity activity, String key, int showScene) {
    }

    /** The session is read from the server, off the main thread; the answer comes on it. */
    @Override
    public void preloadAd(Activity activity, String token, int showScene, Listener listener) {
        TaskExecutor.execute(() -> {
            boolean valid;
            try {
                AlicomFusionAuthToken current = AuthFlow.getAuthToken();
                valid = current != null && !TextUtils.isEmpty(token) && token.equals(current.getAuthToken());
            } catch (RuntimeException e) {
                valid = false;
            }
            boolean result = valid;
            TaskExecutor.mainHandler.post(() -> listener.onResult(result, token));
        });
    }

    private void signIn(Activity activity, String sceneId, Listener listener) {
        AuthFlow.startDefault(activity, sceneId, new AuthResultListener() {
            @Override
            public void onContinue(String message) {
                listener.onResult(false, message);
            }

            @Override
            public void onFinish(String message) {
                listener.onResult(true, message);
            }

            @Override
            public void onError(String error) {
                listener.onResult(false, error);
            }

            @Override
            public boolean isRetryEnabled() {
                return false;
            }

            @Override
            public boolean onCancel() {
                return true;
            }
        });
    }
}
