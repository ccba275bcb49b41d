package event;

import android.content.Context;
import android.os.Build;

import com.apm.insight.CrashType;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import crashdata.CrashBody;

/**
 * One name for three things the code calls RefreshEvent: the Application's optional config, a
 * registry of result callbacks by tag (register, then dispatch the result once), and the crash
 * body assembler (getInstance().assemble adds the crash type and the app and device header).
 */
public class RefreshEvent {

    /** A result callback registered under a tag. */
    public interface Callback {
        void onResult(String result);
    }

    private static final Map<String, Callback> CALLBACKS = new ConcurrentHashMap<>();
    private static final RefreshEvent INSTANCE = new RefreshEvent();

    public static RefreshEvent getInstance() {
        return INSTANCE;
    }

    public static void register(String tag, Callback callback) {
        if (tag != null && callback != null) {
            CALLBACKS.put(tag, callback);
        }
    }

    /** Hands the result to the callback of the tag, which is then dropped. */
    public static void dispatch(String tag, String result) {
        Callback callback = tag == null ? null : CALLBACKS.remove(tag);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public CrashBody assemble(CrashType type, CrashBody body) {
        JSONObject header = new JSONObject();
        Context context = crashdata.CrashBody.context();
        try {
            if (context != null) {
                header.put("package", context.getPackageName());
                header.put("version_code", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_model", Build.MODEL);
            body.put("crash_type", type.getName());
            body.put("header", header);
        } catch (Exception ignored) {
            // the body keeps what was added
        }
        return body;
    }
}
