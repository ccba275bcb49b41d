package crashdata;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.core.BaseApplication;

/**
 * Stand-in for APMInsight's crash body: the JSON of one crash report (time, process, stack, and
 * what is put into it).
 */
public class CrashBody {
    private final JSONObject json = new JSONObject();

    public static CrashBody create(long time, Context context, String stack) {
        CrashBody body = new CrashBody();
        body.put("crash_time", time);
        body.put("process_name", context == null ? null : context.getPackageName());
        body.put("data", stack);
        return body;
    }

    public static Context context() {
        return BaseApplication.instance;
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a null key is dropped
        }
    }

    public static void putAll(JSONObject target, Map<? extends String, ? extends String> values) {
        for (Map.Entry<? extends String, ? extends String> entry : values.entrySet()) {
            try {
                target.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
                // a null key is dropped
            }
        }
    }
}
