/*
 * Fluent builder that fills one JSONObject with the app's ids and mode flags. Each setter writes
 * one fixed key and returns the builder so that calls chain, and build wraps the filled object in
 * a ConfigModel.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.ConfigModel;

/**
 * Collects the app's ids and modes for ServiceLocator.configure.
 */
public class ParamsBuilder {
    private final JSONObject data = new JSONObject();

    public ParamsBuilder setAppId(String appId) {
        return put("appId", appId);
    }

    public ParamsBuilder setAppKey(String appKey) {
        return put("appKey", appKey);
    }

    public ParamsBuilder setChannel(String channel) {
        return put("channel", channel);
    }

    public ParamsBuilder setSource(String source) {
        return put("source", source);
    }

    public ParamsBuilder setBeta(boolean beta) {
        return put("beta", beta);
    }

    public ParamsBuilder setTestMode(boolean testMode) {
        return put("testMode", testMode);
    }

    public ParamsBuilder setConnected(boolean connected) {
        return put("connected", connected);
    }

    private ParamsBuilder put(String key, Object value) {
        try {
            // JSONObject.put replaces any earlier value, so calling a setter twice keeps only the
            // last value.
            data.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return this;
    }

    public ConfigModel build() {
        return new ConfigModel(data);
    }
}
