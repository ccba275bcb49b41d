package app.config2;

import org.json.JSONObject;

/**
 * The app's ids and modes as handed to ServiceLocator (made by params.ParamsBuilder).
 */
public class ConfigModel {
    private final JSONObject data;

    public ConfigModel(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public JSONObject getData() {
        return data;
    }

    public String getAppId() {
        return data.optString("appId");
    }

    public boolean isDebugMode() {
        return data.optBoolean("testMode");
    }
}
