/*
 * Process-wide singleton that parses the server JSON into two models, the ad config and the config
 * model, and keeps them next to an override placement and an app config that only their setters
 * fill. Every accessor locks the instance, so a getter never runs midway through update.
 */
package config;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.core.sdk.ad.model.OtherAdConfig;
import app.sdk.ad.model.bean.AdConfig2;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.AppConfig;

/**
 * 服务端配置：应用配置（底部导航等）与广告配置（广告位、优先级、平台）
 */
public class AdConfigStore {

    private static final AdConfigStore INSTANCE = new AdConfigStore();

    private AdConfig2 config;
    private AdConfigHolder.AdConfigModel configModel;
    /** 覆盖用的广告位，未配置时为 null */
    private OtherAdConfig otherConfig;
    private AppConfig appConfig;

    private AdConfigStore() {
    }

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }

    /** 解析服务端配置：应用配置与广告配置在同一个对象里 */
    public synchronized void update(JSONObject json) {
        // A null JSON keeps the earlier parse rather than clearing it.
        if (json == null) {
            return;
        }
        Gson gson = new Gson();
        // The same JSON text is parsed twice by Gson, once for each model class; fields missing
        // from the JSON keep their defaults.
        config = gson.fromJson(json.toString(), AdConfig2.class);
        configModel = gson.fromJson(json.toString(), AdConfigHolder.AdConfigModel.class);
    }

    public synchronized AdConfig2 getConfig() {
        return config;
    }

    public synchronized AdConfigHolder.AdConfigModel getConfigModel() {
        return configModel;
    }

    public synchronized OtherAdConfig getOtherConfig() {
        return otherConfig;
    }

    public synchronized void setOtherConfig(OtherAdConfig otherConfig) {
        this.otherConfig = otherConfig;
    }

    public synchronized AppConfig getAppConfig() {
        return appConfig;
    }

    public synchronized void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
