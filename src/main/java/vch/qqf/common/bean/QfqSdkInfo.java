/*
 * Parses the sign-in JSON into read-only fields once, at construction. Only the two loader
 * references can change afterwards, through their setters.
 */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * What the SDK learns at sign-in: the member id, the app's open (review) switch, whether ad popups
 * ask first, the app's custom config, and the loaders it hands to the content SDKs.
 */
public class QfqSdkInfo {
    private final String memberId;
    private final boolean appOpen;
    private final boolean adPopConfirm;
    private final boolean debug;
    private final JSONObject customConfig;
    /**
     * The loaders are not part of the JSON and stay null until a setter is called.
     */
    private QfqAdLoader qfqAdLoader;
    private QfqConfigInterfaceLoader qfqConfigInterfaceLoader;

    public QfqSdkInfo(JSONObject model, boolean debug) {
        // A null model is replaced by an empty object so that every opt call below still runs and
        // falls back to its default: "" for memberId, false for both switches and null for
        // customConfig.
        JSONObject data = model == null ? new JSONObject() : model;
        this.memberId = data.optString("memberId");
        this.appOpen = data.optBoolean("appOpen");
        this.adPopConfirm = data.optBoolean("adPopConfirm");
        // optJSONObject gives null when customConfig is missing or is not an object, so callers of
        // getCustomConfig must handle null.
        this.customConfig = data.optJSONObject("customConfig");
        // debug comes from the caller's argument, not from the JSON.
        this.debug = debug;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isAppOpen() {
        return appOpen;
    }

    public boolean isAdPopConfirm() {
        return adPopConfirm;
    }

    public boolean isDebug() {
        return debug;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public QfqAdLoader getQfqAdLoader() {
        return qfqAdLoader;
    }

    public void setQfqAdLoader(QfqAdLoader qfqAdLoader) {
        this.qfqAdLoader = qfqAdLoader;
    }

    public QfqConfigInterfaceLoader getQfqConfigInterfaceLoader() {
        return qfqConfigInterfaceLoader;
    }

    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader loader) {
        this.qfqConfigInterfaceLoader = loader;
    }
}
