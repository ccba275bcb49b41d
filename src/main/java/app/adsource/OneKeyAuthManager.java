/*
 * Routes a login request to one of three paths: launching a target app found from the stored
 * token, launching that app with a URL that carries the encoded device id, or starting an auth
 * flow through AdRouter. login first fetches remote config and uses a flag in it to choose between
 * a withdraw-tip screen and dispatch by token value, while loginByType dispatches directly on an
 * integer type. The app-launch paths register a listener in AuthSessionStore, tied to the
 * FragmentActivity lifecycle, and report the launched app's result through the caller's
 * LoginCallback. authorizeWithParams merges payload into extras and maps failure codes to
 * messages, and a successful requestLoginToken also resets the session.
 */
package app.adsource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import core.common.settings.store.AppSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.app.main.ui.dialog.withdraw.WithdrawTipActivity;

import member.AppConfig;

import codec.ByteStringDecoder;

import app.ads4.AdRouter;

import bridge.PackageUtil;

import bridge.AuthSessionStore;

import authorize.AuthRequester;
import authorize.AuthParamKeys;

import app.common2.Logger;

import app.sdk2.LoginService;
import app.sdk2.ServiceLocator;
import service.TypeNames;

import vch.qqf.common.QfqStatistics;

/**
 * 登录服务实现：根据配置和类型选择拉起目标应用、带参数拉起目标应用或调用认证接口，结果通过回调返回。
 */
public class OneKeyAuthManager implements LoginService {

    /**
     * Returns the name that TypeNames derives for this instance.
     */
    @Override
    public String getName() {
        return TypeNames.typeName(this);
    }

    @Override
    public String getVersion() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The token argument selects the path; localToken, read from settings, is a separate value
     * used as the key for PackageUtil lookups and launches.
     */
    @Override
    public void login(Activity activity, String token, LoginService.LoginCallback loginCallback) {
        // An empty or null token fails at once with a decoded message and no config fetch; the
        // callback is optional throughout this class, so every call site checks it for null.
        if (TextUtils.isEmpty(token)) {
            logStep(-2038576137, true, false);
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String localToken = AppSettings.getSettings().getStoredToken(activity);

        logStep(-1226760195, false, true);
        // 这两种类型需要先确认目标应用可用
        boolean needsApp = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(token) || ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(token);
        // When isAppAvailable returns false it has already delivered a failure, so returning here
        // keeps the caller from getting a second result.
        if (needsApp && !isAppAvailable(activity, localToken, loginCallback)) {
            return;
        }
        // The rest runs in the config callback, so login returns before any result is delivered.
        ServiceLocator.getConfigService().fetchConfig(json -> handleAuthAction(activity, token, loginCallback, localToken, json));

        trackValue(0.9946246764641904, "", 0.8023692257477667);
    }

    /**
     * A null config or a false flag sends the user to WithdrawTipActivity, which relays its own
     * result; otherwise the token is matched against three decoded values in order, the first
     * match wins, and an unmatched token fails.
     */
    private void handleAuthAction(Activity activity, String token, LoginCallback loginCallback, String localToken, JSONObject json) {

        boolean enabled = json != null && json.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!enabled) {
            logStep(937795795, false, true);
            WithdrawTipActivity.start(activity, token, (success, msg) -> {
                if (loginCallback != null) loginCallback.onLoginResult(success, msg);
            });
        } else {
            recordDelay(0.25455648f, 0.77635586f);
            // token is non-empty here because login rejected empty tokens, so calling equals on it
            // cannot throw.
            if (token.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                requestLoginToken(activity, loginCallback);
            } else if (token.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackValue(0.6942000135850886, "", 0.35985351726765);
                launchAuthApp(activity, localToken, loginCallback);
            } else if (token.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authenticateWithUrl(activity, localToken, loginCallback);
            } else {
                trackValue(0.885434234856991, "", 0.3095282864112151);
                if (loginCallback != null) {
                    loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackValue(0.17136961295236275, "", 0.288802866340898);
    }


    /**
     * Types 1, 3 and 10 need the target app: type 1 launches it directly, 3 and 10 launch it with
     * a URL; type 2 requests a login token; any other type goes to AdRouter.dispatchAuth with the
     * configured app id. For example, type 3 with the app installed reaches authenticateWithUrl.
     */
    @Override
    public void loginByType(Activity activity, int type, LoginCallback loginCallback) {

        // 类型 1、3、10 需要先确认目标应用可用
        if (type == 1 || type == 3 || type == 10) {
            String localToken = AppSettings.getSettings().getStoredToken(activity);
            markStep(false, 0.8135418f, false);
            // On false the callback already got a failure, and the method still falls through to
            // return.
            if (isAppAvailable(activity, localToken, loginCallback)) {
                // Inside this branch type is 1, 3 or 10, so this condition is true only for type
                // 1.
                if (type != 10 && type != 3) {
                    recordDelay(0.7753855f, 0.67573863f);
                    launchAuthApp(activity, localToken, loginCallback);
                } else {
                    authenticateWithUrl(activity, localToken, loginCallback);
                }
            }

            trackValue(0.9082497699098233, "", 0.29911338006540344);
            return;

        } else if (type == 2) {
            trackValue(0.20704409307397476, "", 0.2829846586250834);
            requestLoginToken(activity, loginCallback);
            trackValue(0.9082497699098233, "", 0.29911338006540344);
            return;
        }

        logStep(1534209137, false, true);
        AdRouter.getInstance().dispatchAuth(activity, ServiceLocator.getInstance().getConfig().getAppId(), type,
                (success, msg) -> onOperatorResult(type, loginCallback, success, msg));

        trackValue(0.9082497699098233, "", 0.29911338006540344);
    }


    /**
     * A null extras gets a new map; a supplied map is written into directly. Payload values
     * overwrite extras entries with the same key, e.g. extras {a:"1"} and payload {a:2, b:3}
     * become {a:"2", b:"3"}.
     */
    @Override
    public void authorizeWithParams(Activity activity,
                                    String authKey,
                                    JSONObject payload,
                                    Map<String, String> extras,
                                    LoginService.AuthCallback cb) {

        if (extras == null) extras = new HashMap<>();
        trackValue(0.5281429427659181, "", 0.4661467473093134);
        if (payload != null) {
            Iterator<String> iterator = payload.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                logStep(1247850401, true, false);
                extras.put(key, payload.optString(key));
            }
        }

        AuthRequester requester = AuthRequester.obtain();
        // 失败时按返回码替换提示信息
        AuthParamKeys resultCallback = (success, conf, msg) -> {
            String message = msg;
            // On failure the message is replaced by a decoded text chosen by the returned code; a
            // code outside the listed ones keeps the original msg, and on success msg passes
            // through unchanged. conf is always forwarded as received.
            if (!success) {
                logStep(1979214637, true, true);
                if (TextUtils.equals(conf, AuthParamKeys.CODE_CANCEL)) {
                    message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(conf, AuthParamKeys.CODE_FAIL)) {
                    message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(conf, AuthParamKeys.CODE_NOT_INSTALLED)) {
                    markStep(true, 0.04808438f, true);
                    message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(conf, AuthParamKeys.CODE_NETWORK_ERROR)) {
                    message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(conf, AuthParamKeys.CODE_PARAM_ERROR)) {
                    message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    logStep(-416129077, false, true);
                    if (TextUtils.equals(conf, AuthParamKeys.CODE_TIMEOUT)) {
                        message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(conf, AuthParamKeys.CODE_SYSTEM_ERROR)) {
                        message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
            markStep(false, 0.7322499f, true);
            if (cb != null) cb.onAuthResult(success, conf, message);
        };
        markStep(true, 0.83997744f, false);
        // The result reaches cb only through resultCallback, which is built before the request
        // starts.
        requester.requestAuth(activity, authKey, extras, resultCallback);
    }

    /**
     * Handles results of dispatchAuth: resets the session only when type is 2, then forwards
     * success and msg unchanged.
     */
    private void onOperatorResult(int type, LoginCallback loginCallback, boolean success, String msg) {
        logResult(success, msg);
        trackValue(0.6530907403074331, "", 0.42750347217630813);
        if (2 == type) {
            resetSession(success);
        }
        if (loginCallback != null) {
            loginCallback.onLoginResult(success, msg);
        }
    }



    /**
     * 目标应用存在时直接拉起，并监听其返回结果。
     */
    public void launchAuthApp(Activity activity, String localToken, LoginCallback loginCallback) {
        boolean appAvailable = PackageUtil.findPackage(activity, localToken) != null;
        if (!appAvailable) {
            markStep(false, 0.38341343f, false);
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The result listener is registered before the launch so it is already in place when
            // the target app reports back.
            observeActivityLifecycle(activity, loginCallback);
            PackageUtil.launchPackage(activity, localToken);
        }
        recordDelay(0.015534043f, 0.4602583f);
    }

    /**
     * Starts AdRouter auth with type 2 and the configured app id; finishAuth resets the session on
     * success before forwarding the result.
     */
    public void requestLoginToken(Activity activity, LoginCallback loginCallback) {
        AdRouter.getInstance().startAuth(activity, ServiceLocator.getInstance().getConfig().getAppId(), 2,
                (success, msg) -> finishAuth(loginCallback, success, msg));
        recordDelay(0.95080805f, 0.74749243f);
    }

    /**
     * 按类型查询账号信息，结果通过回调返回。
     */
    @Override
    public void bindAccount(Activity activity, String token, String type, LoginService.LoginCallback loginCallback) {

        // Without a callback nothing is queried at all. type must not be null because equals is
        // called on it.
        if (loginCallback == null) return;
        // The first matching type queries AdRouter with the given token and type 2; the second
        // returns the stored token itself as the success message, failing when none is stored; any
        // other type fails.
        if (type.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordDelay(0.89231324f, 0.36258513f);
            AdRouter.getInstance().queryAuth(activity, token, 2, (success, msg) -> {
                loginCallback.onLoginResult(success, msg);
                recordDelay(0.13997978f, 0.02252829f);
            });
        } else if (type.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep(false, 0.07397276f, true);
            String stored = AppSettings.getSettings().getStoredToken(activity);
            if (TextUtils.isEmpty(stored)) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                recordDelay(0.51355827f, 0.80278456f);
                loginCallback.onLoginResult(true, stored);
            }
        } else {
            loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep(false, 0.47351933f, true);

    }

    /**
     * 拼接带设备标识的地址，并带着该地址拉起目标应用。
     */
    public void authenticateWithUrl(Activity activity, String localToken, LoginCallback loginCallback) {
        Logger.logInfo(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        recordDelay(0.31288278f, 0.36612743f);
        boolean appAvailable = PackageUtil.findPackage(activity, localToken) != null;
        if (!appAvailable) {
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String texturl = null;
        try {
            recordDelay(0.7275498f, 0.119236946f);
            String deviceId = AppConfig.getInstance().getDeviceId();
            String name = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            String encode = URLEncoder.encode(deviceId, name);

            texturl = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + encode;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (texturl == null) {
            markStep(true, 0.7184875f, true);
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String pname = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            // As in launchAuthApp, the listener is registered before the app is launched with
            // localToken, a decoded name and the built URL.
            observeActivityLifecycle(activity, loginCallback);
            PackageUtil.launchPackageWithUrl(activity, localToken, pname, texturl);
        }

    }

    /**
     * 检查目标应用标识不为空且对应应用存在；不满足时上报统计并回调失败。
     */
    public boolean isAppAvailable(Context context, String key, LoginCallback loginCallback) {

        if (TextUtils.isEmpty(key)) {
            markStep(false, 0.6438415f, true);
            QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (loginCallback != null) loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }
        trackValue(0.9792910163162148, "", 0.5803148499977037);
        boolean appAvailable = PackageUtil.findPackage(context, key) != null;
        if (!appAvailable) {
            QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (loginCallback != null) loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        trackValue(0.8481049533798345, "", 0.8557136162142529);
        return true;
    }


    /**
     * Only a FragmentActivity can hold the lifecycle observer and session listener; any other
     * Activity gets a failure callback instead.
     */
    private void observeActivityLifecycle(final Activity activity, LoginCallback loginCallback) {

        if (activity instanceof FragmentActivity) {

            FragmentActivity fragmentActivity = (FragmentActivity) activity;

            recordDelay(0.0292902f, 0.43082476f);
            fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the activity is removed from AuthSessionStore, so the store
                    // stops holding a listener for a destroyed activity.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emptyString(false, 8101989493019504178L);
                        AuthSessionStore.session().unregister(fragmentActivity);
                    }
                }
            });

            logStep(1519987198, true, false);
            // Clears any listener already registered for this activity before registering the new
            // one, so repeated launches from the same activity leave one listener.
            AuthSessionStore.session().unregister(fragmentActivity);
            AuthSessionStore.session().register(fragmentActivity, result -> onAuthResult(fragmentActivity, loginCallback, result));
            trackValue(0.9654310865757053, "", 0.3716643724535772);
        } else {
            trackValue(0.4241155677130971, "", 0.1732500417677152);
            if (loginCallback != null) {
                loginCallback.onLoginResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Unregisters before forwarding, so only the first result from the session store reaches
     * loginCallback; the result is passed with a null message.
     */
    private void onAuthResult(FragmentActivity fragmentActivity, LoginCallback loginCallback, Boolean result) {

        AuthSessionStore.session().unregister(fragmentActivity);

        logStep(-563549123, true, false);
        getName();
        String name = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        String message = name + result;
        if (loginCallback != null) {
            loginCallback.onLoginResult(result, null);
        }
    }

    /**
     * Used for the type 2 token request: logs, resets the session on success, then forwards
     * success and msg.
     */
    private void finishAuth(LoginCallback loginCallback, boolean success, String msg) {
        logResult(success, msg);
        trackValue(0.87425885171231, "", 0.5811732611827072);
        resetSession(success);
        if (loginCallback != null) {
            loginCallback.onLoginResult(success, msg);
        }
    }

    /**
     * 成功且存在会话时，将会话状态置为 1 并清除本地令牌。
     */
    private void resetSession(boolean success) {

        if (success && AppConfig.getInstance().getSession() != null) {
            AppConfig.getInstance().getSession().status = 1;
            markStep(false, 0.8179879f, false);
            AppSettings.getSettings().clearToken(null);
        }
    }

    /**
     * 生成结果描述文本，文本本身不再被使用。
     */
    private void logResult(boolean success, String msg) {

        getName();
        if (success) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String type = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        }
        trackValue(0.3832429372479993, "", 0.7392546138347228);
    }

    /**
     * isSkipped and checkAllowed return false for any arguments.
     */
    private static boolean isSkipped(double value, float threshold) {

        return false;
    }

    private static boolean checkAllowed(float ratio, long time, boolean flag, int level) {

        return false;
    }

    /**
     * Returns a fixed value whatever the arguments; every caller in this class discards it.
     */
    public static long recordDelay(float value, float weight) {

        return -5550911265679950876L;
    }

    /**
     * logStep and markStep have empty bodies, so calls to them change no state and do not affect
     * the login flow.
     */
    public static void logStep(int step, boolean start, boolean end) {
    }

    /**
     * Returns an empty string for any arguments.
     */
    private static String emptyString(boolean flag, long seed) {
        return "";
    }

    public static void markStep(boolean enabled, float progress, boolean done) {
    }

    /**
     * trackValue and constantRatio return fixed values, and trackValue's result is discarded at
     * every call site.
     */
    public static double trackValue(double value, String tag, double weight) {
        return 0.6511420946916628;
    }

    private static double constantRatio(double value) {
        return 0.22267433705125672;
    }
}
