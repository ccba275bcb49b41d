/*
 * Keeps one server config in memory and shares it with two kinds of callers. fetchConfig answers
 * at once from the cached object, or queues a one-shot callback and starts a load. refreshConfig
 * lets one load run at a time, guarded by the waiting list's lock. loaded stores a successful
 * result and hands it to AdConfigStore; it then answers every queued callback and, on success
 * only, the long-lived listeners from addListener. fetch is separate: a plain OkHttp GET whose
 * text answer is posted to the main thread.
 */
package impl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common2.ApiRequest;
import app.sdk2.ConfigService;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;
import config.AdConfigStore;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * The app's server config (path {@value #PATH}): loaded once, kept, handed to the ad config store
 * (bottom navigation, ad places) and to every listener; refreshConfig() loads it again.
 */
public class ConfigServiceImpl implements ConfigService {
    static final String PATH = "application/config";

    /**
     * Long-lived listeners, told of each successful load; copy-on-write so that loaded can walk
     * the list while others add or remove.
     */
    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * One-shot callbacks waiting for a load. Its monitor also guards writes to config and loading.
     */
    private final List<ConfigListener> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JSONObject config;
    private boolean loading;

    @Override
    public void refreshConfig() {
        synchronized (waiting) {
            // A call made while a load is running does nothing; fetchConfig callers queued
            // meanwhile are answered by the running load.
            if (loading) {
                return;
            }
            loading = true;
        }
        ApiRequest.get(ServiceLocator.getUrlService().getBaseUrl(), PATH).execute(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                loaded(data);
            }

            @Override
            public void onFailure(int errorCode, String desc, JSONObject jsonObject) {
                // Failure passes null, which keeps the previous config and clears the loading flag
                // so a later call can retry.
                loaded(null);
            }
        });
    }

    private void loaded(JSONObject data) {
        List<ConfigListener> answer;
        synchronized (waiting) {
            loading = false;
            if (data != null) {
                config = data;
                AdConfigStore.getInstance().update(data);
            }
            // Copied and cleared under the lock, then called outside it. A callback that calls
            // fetchConfig again therefore finds either the new config or an empty queue and a
            // fresh load.
            answer = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ConfigListener listener : answer) {
            // Queued callbacks get the stored config, which is still null after a failed first
            // load.
            listener.onResponse(config);
        }
        if (data != null) {
            for (ConfigListener listener : listeners) {
                listener.onResponse(data);
            }
        }
    }

    @Override
    public void fetchConfig(ConfigListener callback) {
        JSONObject current;
        synchronized (waiting) {
            current = config;
            // With no config, a null callback still starts a load; nothing waits for it.
            if (current == null && callback != null) {
                waiting.add(callback);
            }
        }
        if (current != null) {
            if (callback != null) {
                callback.onResponse(current);
            }
        } else {
            refreshConfig();
        }
    }

    @Override
    public void loadConfig(String extra, StringResponseCallback callback) {
        fetchConfig(data -> {
            if (callback != null) {
                callback.onResponse(valueOf(data, extra));
            }
        });
    }

    /** A value of the config already loaded, as text; null when absent or not loaded yet. */
    public String getCachedValue(String key) {
        // Unlike valueOf, an empty key gives null here instead of the whole config.
        return key == null || key.isEmpty() ? null : valueOf(config, key);
    }

    @Override
    public void loadConfigById(int id, StringResponseCallback callback) {
        // The id becomes the key text, so id 7 looks up "7".
        loadConfig(String.valueOf(id), callback);
    }

    /** The value under key as text; the whole config for an empty key; null when absent. */
    static String valueOf(JSONObject data, String key) {
        if (data == null) {
            return null;
        }
        if (key == null || key.isEmpty()) {
            return data.toString();
        }
        Object value = data.opt(key);
        // A JSON null is stored as JSONObject.NULL, so it comes back as the text "null".
        return value == null ? null : value.toString();
    }

    @Override
    public void fetch(String url, StringResponseCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            // A malformed URL makes the builder throw. That case is answered synchronously on the
            // caller's thread, unlike the network answers below.
            if (callback != null) {
                callback.onResponse(null);
            }
            return;
        }
        // A new OkHttpClient is built for each call.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // Non-2xx responses and missing bodies both answer null; the try block closes
                    // the body.
                    answer(response.isSuccessful() && body != null ? body.string() : null);
                } catch (IOException e) {
                    answer(null);
                }
            }

            private void answer(String text) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onResponse(text));
                }
            }
        });
    }

    @Override
    public void addListener(ConfigListener callback) {
        if (callback != null) {
            listeners.add(callback);
            JSONObject current = config;
            // A listener added after a load is given the current config right away, on the
            // caller's thread.
            if (current != null) {
                callback.onResponse(current);
            }
        }
    }

    @Override
    public void removeListener(ConfigListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String getName() {
        return ConfigService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
