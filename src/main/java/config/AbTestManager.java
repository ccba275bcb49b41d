/*
 * Posts a task on the main looper that, after the delay, gets the server config through the
 * service locator and passes the JSON to the callback, or null when no config service is
 * registered.
 */
package config;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/**
 * AB 实验数据：延迟后从服务端配置取得
 */
public class AbTestManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** delay 毫秒后取配置；没有配置服务时回调 null */
    public void fetch(int delay, Callback callback) {
        // A negative delay is clamped to 0, so the task is posted to run at once.
        handler.postDelayed(() -> {
            ConfigService service = ServiceLocator.getConfigService();
            if (service == null) {
                callback.onResponse(null);
            } else {
                service.fetchConfig(callback::onResponse);
            }
        }, Math.max(0, delay));
    }

    public interface Callback {
        void onResponse(JSONObject data);
    }
}
