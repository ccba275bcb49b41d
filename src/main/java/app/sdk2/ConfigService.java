package app.sdk2;

import org.json.JSONObject;

/**
 * Listeners added here receive a JSONObject, whereas loadConfig and loadConfigById answer through
 * a String callback.
 */
public interface ConfigService extends BaseService {
    void loadConfig(String extra, StringResponseCallback callback);

    void refreshConfig();

    @Override
    String getName();

    void addListener(ConfigListener callback);

    void removeListener(ConfigListener listener);

    void loadConfigById(int id, StringResponseCallback callback);

    public interface ConfigListener {
        void onResponse(JSONObject data);
    }

    public interface StringResponseCallback {
        void onResponse(String data);
    }

}
