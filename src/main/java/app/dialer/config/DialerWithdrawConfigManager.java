/*
 * Keeps the "dialer" object of the server config's "ad_config" and answers each switch from it.
 * getInstance registers once with the ConfigService, both for the current config and for later
 * changes, and each delivery goes through update. Until a config arrives, or while no service
 * exists, every switch reads false, "" or 0, and each getInstance call tries again to register.
 */
package app.dialer.config;

import org.json.JSONObject;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/**
 * The call-show switches of the app's server config (ad_config.dialer): which ads show when
 * playing, setting and leaving the permission screen, and which popups show. Everything is off
 * until the config has arrived.
 */
public class DialerWithdrawConfigManager {
    private static final DialerWithdrawConfigManager INSTANCE = new DialerWithdrawConfigManager();
    private JSONObject config = new JSONObject();
    private boolean listening;

    public static DialerWithdrawConfigManager getInstance() {
        INSTANCE.listen();
        return INSTANCE;
    }

    /**
     * synchronized together with the listening flag, so concurrent first calls register one fetch
     * and one listener rather than several.
     */
    private synchronized void listen() {
        ConfigService configService = ServiceLocator.getConfigService();
        if (!listening && configService != null) {
            listening = true;
            configService.fetchConfig(this::update);
            configService.addListener(this::update);
        }
    }

    /**
     * Replaces the whole object rather than merging: a null config, or one without
     * ad_config.dialer, turns every switch back off.
     */
    public void update(JSONObject data) {
        JSONObject adConfig = data == null ? null : data.optJSONObject("ad_config");
        JSONObject dialer = adConfig == null ? null : adConfig.optJSONObject("dialer");
        config = dialer == null ? new JSONObject() : dialer;
    }

    /**
     * A missing or non-object entry yields an empty object, so the opt getters fall back to false,
     * "" or 0; for {"playVideo":{"onoff":true,"frequency":3}}, isPlayVideoEnabled gives true,
     * getPlayVideoFrequency 3 and getPlayVideoAdType "".
     */
    private JSONObject item(String key) {
        JSONObject item = config.optJSONObject(key);
        return item == null ? new JSONObject() : item;
    }

    public boolean isPlayVideoEnabled() {
        return item("playVideo").optBoolean("onoff");
    }

    public String getPlayVideoAdType() {
        return item("playVideo").optString("adType");
    }

    public int getPlayVideoFrequency() {
        return item("playVideo").optInt("frequency");
    }

    public boolean isPopupWindowEnabled() {
        return item("popupWindow").optBoolean("onoff");
    }

    public boolean isPermissionBackEnabled() {
        return item("permissionBack").optBoolean("onoff");
    }

    public String getPermissionBackAdType() {
        return item("permissionBack").optString("adType");
    }

    public boolean isWechatEnabled() {
        return item("wechat").optBoolean("onoff");
    }

    public String getWechatAdType() {
        return item("wechat").optString("adType");
    }

    public boolean isDialerSettingEnabled() {
        return item("dialerSetting").optBoolean("onoff");
    }

    public boolean isAdShowPopupEnabled() {
        return item("adShowPopup").optBoolean("onoff");
    }

    public boolean isHelpSettingDialer() {
        return item("helpSettingDialer").optBoolean("onoff");
    }

    public boolean isPermissionBottomEnabled() {
        return item("permissionBottom").optBoolean("onoff");
    }

    String getWithdrawAmount() {
        return config.optString("withdrawAmount");
    }
}
