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

    /** Answers the app's server config (loaded once, then kept); null when it can't be had. */
    void fetchConfig(ConfigListener callback);

    /** Answers the text that a GET of the URL returns (null on failure). */
    void fetch(String url, StringResponseCallback callback);

    /** The config under the other names its callers use. */
    default void fetch(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void loadConfig(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void fetchFeed(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void fetchAccount(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void requestLoginInfo(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void queryWithdrawStatus(ConfigListener callback) {
        fetchConfig(callback);
    }

    default void addConfigListener(ConfigListener callback) {
        addListener(callback);
    }

    /** One value of the config, as text. */
    default void fetchConfig(String key, StringResponseCallback callback) {
        loadConfig(key, callback);
    }

    default void fetchAbTest(String key, StringResponseCallback callback) {
        loadConfig(key, callback);
    }

    default void fetchGroup(String key, StringResponseCallback callback) {
        loadConfig(key, callback);
    }

    default void fetchFeed(String url, StringResponseCallback callback) {
        fetch(url, callback);
    }

    default void fetchUrl(String url, StringResponseCallback callback) {
        fetch(url, callback);
    }

    default void fetchText(String url, StringResponseCallback callback) {
        fetch(url, callback);
    }

    public interface ConfigListener {
        void onResponse(JSONObject data);
    }

    public interface StringResponseCallback {
        void onResponse(String data);
    }

}
