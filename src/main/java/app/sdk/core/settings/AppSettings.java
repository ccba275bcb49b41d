/*
 * Keeps the SDK's sign-in state in a process-wide singleton. refreshUser posts a login request
 * with the app id, key, channel and device id. loadUserInfo fetches user data with the token, but
 * only when signed in. Both go through request, which parses the answer, takes the account id and
 * token from its ext block and passes the answer to member.AppConfig. After a login answer,
 * signedIn checks the account, updates the channel and SDK info and moves to the logged-in state.
 * Each state change is pushed to every registered listener.
 */
package app.sdk.core.settings;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common2.ApiRequest;
import app.core.BaseApplication;
import app.core.model.ApiResponse;
import app.core.model.RewardData;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;
import member.AppConfig;
import user.LoginStateListener;
import user.UserInfo;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The SDK's settings: the app config, and the sign-in with the app server (state, account, token,
 * agreement) with listeners told of each change.
 */
public class AppSettings {
    /**
     * These are the four login states that listeners receive: none yet, failed, in progress and
     * signed in.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_LOGGING_IN = 2;
    public static final int STATE_LOGGED_IN = 3;

    static final String LOGIN_PATH = "application/login";
    static final String USER_PATH = "application/user-info";

    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * A copy-on-write list lets listeners be added or removed while changeState is looping over
     * them.
     */
    private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<>();
    private final UserInfo user = new UserInfo();
    private volatile int loginState = STATE_NONE;
    private String account;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** The app config made by the Application. */
    public UserInfo getConfig() {
        // With no Application instance, each call builds a fresh default config, so changes made
        // to it, such as setChannel in signedIn, are not kept.
        return BaseApplication.instance == null ? new UserInfo.Builder().build() : BaseApplication.instance.getConfig();
    }

    public UserInfo getSettings() {
        return getConfig();
    }

    /** The signed-in user (agreement, account id, token). */
    public UserInfo getUserInfo() {
        return user;
    }

    public UserInfo getAccount() {
        return user;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(byte state) {
        // The byte widens to int, so whatever value is given is stored and broadcast as it is.
        changeState(state);
    }

    public boolean isLoggedIn() {
        // Both conditions must hold: a user that is valid under any other state does not count as
        // signed in.
        return loginState == STATE_LOGGED_IN && user.isValid();
    }

    public String getToken(Context context) {
        return user.getToken();
    }

    /** The account (sign-in way) chosen on the splash. */
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountType() {
        return account;
    }

    /** Adds a listener and tells it the current state. */
    public void addLoginListener(LoginStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            // A new listener hears the current state at once; a listener already in the list is
            // neither added again nor told again.
            listener.onLoginStateChanged(loginState);
        }
    }

    public void registerListener(LoginStateListener listener) {
        addLoginListener(listener);
    }

    public void addListener(LoginStateListener listener) {
        addLoginListener(listener);
    }

    public void removeListener(LoginStateListener listener) {
        listeners.remove(listener);
    }

    private void changeState(int state) {
        loginState = state;
        for (LoginStateListener listener : listeners) {
            listener.onLoginStateChanged(state);
        }
    }

    /** Signs in with the app server (the device's account); listeners hear the outcome. */
    public void refreshUser(Application application) {
        // Only a sign-in already in progress blocks a new one; every other state, including logged
        // in, starts a fresh login.
        if (loginState == STATE_LOGGING_IN) {
            return;
        }
        changeState(STATE_LOGGING_IN);
        UserInfo config = getConfig();
        request(ApiRequest.post(baseUrl(), LOGIN_PATH)
                .addParam("appId", config.getAppId())
                .addParam("appKey", config.getAppKey())
                .addParam("channel", config.getChannel())
                .addParam("deviceId", AppConfig.getInstance().getDeviceId()), true);
    }

    /** Loads the signed-in user's data again (member, coins). */
    public void loadUserInfo(Context context) {
        if (isLoggedIn()) {
            // The answer refreshes the account and AppConfig but leaves the login state as it is,
            // because login is false here.
            request(ApiRequest.get(baseUrl(), USER_PATH).addParam("token", user.getToken()), false);
        }
    }

    private static String baseUrl() {
        return ServiceLocator.getUrlService() == null ? "" : ServiceLocator.getUrlService().getBaseUrl();
    }

    private void request(ApiRequest request, boolean login) {
        request.execute(new HttpService.HttpCallback<JSONObject>() {
            // onResponse must run before onSuccess, because onSuccess parses this stored envelope
            // rather than its model argument.
            private JSONObject envelope;

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onResponse(JSONObject result) {
                envelope = result;
            }

            @Override
            public void onSuccess(JSONObject model) {
                ApiResponse<RewardData> response = new Gson().fromJson(envelope.toString(),
                        new TypeToken<ApiResponse<RewardData>>() { }.getType());
                // The account id and token are replaced only when the ext block carries a uid.
                if (response.ext != null && response.ext.getUid() != null) {
                    user.setAccount(response.ext.getUid(), response.ext.getToken());
                }
                AppConfig.getInstance().setUser(response);
                if (login) {
                    signedIn(model);
                }
            }

            @Override
            public void onFailure(int errorCode, String desc, JSONObject jsonObject) {
                if (login) {
                    changeState(STATE_FAILED);
                }
            }
        });
    }

    private void signedIn(JSONObject model) {
        // The check runs after the answer has been applied, so a login answer that leaves no
        // account UserInfo accepts as valid ends in STATE_FAILED.
        if (!user.isValid()) {
            changeState(STATE_FAILED);
            return;
        }
        // The answer's channel wins, and the current channel is kept when the answer has none.
        getConfig().setChannel(model.optString("channel", getConfig().getChannel()));
        QfqSdkInfo sdkInfo = new QfqSdkInfo(model, getConfig().isTestMode());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        // The state changes to logged in before the SDK init success is announced, so code that
        // reacts to the announcement already sees the new state.
        changeState(STATE_LOGGED_IN);
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
    }
}
