/*
 * Sends POST and GET requests through one shared OkHttp client and hands each answer to an
 * HttpCallback on the main thread. postRequest and getRequest check the URL and build the request.
 * send enqueues it, then either reports a transport or HTTP error through fail or posts the body
 * text to deliver. deliver parses the envelope, checks the status under the callback's code key
 * and turns the value under its data key into the model with convert. A null or canceled callback
 * hears nothing, and each outcome it does hear ends with onFinish.
 */
package impl;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.sdk2.HttpService;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP service (OkHttp). Answers come in the app server's envelope
 * {"status":0,"msg":"","model":…,"ext":{…}}: status 0 hands the model, as the callback's class, to
 * onSuccess; any other status goes to onFailure (a callback may name other keys for the two).
 * Callbacks run on the main thread.
 */
public class HttpServiceImpl implements HttpService {
    /**
     * Body type for POST only; GET carries its parameters in the query string instead.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by every instance, so all calls use the same pool; connecting and
     * reading each give up after 15 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp runs enqueued callbacks on its own threads, so every hop to the caller is posted
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public <T> void postRequest(String url, String tag, JSONObject params, HttpCallback<T> callback) {
        // HttpUrl.parse returns null for text that is not an http or https URL, so null and
        // malformed input both fail with code -1 and no request is made.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(callback, -1, "bad url: " + url, null);
            return;
        }
        // A null params object is sent as the empty JSON object {}, never as an empty body.
        RequestBody body = RequestBody.create(params == null ? "{}" : params.toString(), JSON);
        send(new Request.Builder().url(httpUrl).tag(tag).post(body).build(), callback);
    }

    @Override
    public <T> void getRequest(String url, String tag, JSONObject params, HttpCallback<T> callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(callback, -1, "bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        send(new Request.Builder().url(builder.build()).tag(tag).get().build(), callback);
    }

    private <T> void send(Request request, HttpCallback<T> callback) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                // The body is read fully and closed before the status check, so the connection is
                // released for every code; a missing body counts as empty text, which deliver then
                // reports as not JSON.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    fail(callback, -1, e.getMessage(), null);
                    return;
                }
                // Only a 2xx code reaches deliver; any other code fails with the HTTP code and
                // reason phrase, and the body text read above is dropped.
                if (!response.isSuccessful()) {
                    fail(callback, response.code(), response.message(), null);
                    return;
                }
                mainHandler.post(() -> deliver(text, callback));
            }
        });
    }

    private <T> void deliver(String text, HttpCallback<T> callback) {
        // Cancellation is checked here, on the main thread just before any callback, so a cancel
        // made after the response arrived still silences it.
        if (callback == null || callback.isCanceled()) {
            return;
        }
        JSONObject json;
        try {
            // Any text that is not a JSON object, including an empty body or a top-level array,
            // fails with code -1 before onResponse is called.
            json = new JSONObject(text);
        } catch (Exception e) {
            callback.onFailure(-1, "not json: " + text, null);
            callback.onFinish(false);
            return;
        }
        // onResponse sees every parsed envelope, whatever its status, before onSuccess or
        // onFailure.
        callback.onResponse(json);
        // A missing status key counts as 0, so {"model":{}} goes on to conversion; a non-zero
        // status becomes the failure code, paired with the envelope's msg text.
        int status = json.optInt(callback.getCodeKey(), 0);
        if (status != 0) {
            callback.onFailure(status, json.optString("msg"), json);
            callback.onFinish(false);
            return;
        }
        T model;
        try {
            // A conversion error, such as Gson rejecting a model of the wrong shape, fails with
            // code -1 but still passes the envelope.
            model = convert(json, callback.getDataKey(), callback.getClazz());
        } catch (Exception e) {
            callback.onFailure(-1, e.getMessage(), json);
            callback.onFinish(false);
            return;
        }
        // ext is passed only when it is a JSON object, and before onSuccess, so the callback
        // already holds it when the model arrives.
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            callback.onExtResponse(ext);
        }
        callback.onSuccess(model);
        callback.onFinish(true);
    }

    /**
     * Tests the requested class in order: null or Object returns the raw value; JSONObject returns
     * the value if it is an object, else the whole envelope; an absent or JSON-null value then
     * yields null; String yields its text; JSONArray yields the array or null; any other class is
     * parsed by Gson from the value's JSON text.
     */
    @SuppressWarnings("unchecked")
    static <T> T convert(JSONObject envelope, String dataKey, Class<T> clazz) {
        Object model = envelope.opt(dataKey);
        if (clazz == null || clazz == Object.class) {
            return (T) model;
        }
        if (clazz == JSONObject.class) {
            // This test comes before the null check, so for {"status":0,"ext":{}} with no model a
            // JSONObject callback gets the whole envelope, not null.
            return (T) (model instanceof JSONObject ? model : envelope);
        }
        if (model == null || model == JSONObject.NULL) {
            return null;
        }
        if (clazz == String.class) {
            return (T) model.toString();
        }
        if (clazz == JSONArray.class) {
            return (T) (model instanceof JSONArray ? model : null);
        }
        return new Gson().fromJson(model.toString(), clazz);
    }

    /**
     * Cancellation is checked on the main thread at delivery time; every caller here passes a null
     * envelope.
     */
    private <T> void fail(HttpCallback<T> callback, int code, String message, JSONObject json) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (!callback.isCanceled()) {
                callback.onFailure(code, message, json);
                callback.onFinish(false);
            }
        });
    }

    @Override
    public String getName() {
        // The service is named by the interface's qualified name, not this class's.
        return HttpService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
