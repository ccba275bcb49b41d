package app.net;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.auth.SessionInfo;
import app.util4.AppExecutors;
import util.UrlConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's plain HTTP client: blocking GET and POST (JS bridge, event sender), the token check of
 * the number sign-in, and the session that the app server hands out.
 */
public class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** The body of a GET, or null if the request failed. Blocks: call it off the main thread. */
    public String get(String url, Map<String, String> headers) {
        return call(url, null, headers);
    }

    /** The body of a POST of a JSON text, or null if the request failed. Blocks. */
    public String post(String url, String body) {
        return call(url, RequestBody.create(body == null ? "" : body, JSON), null);
    }

    private String call(String url, RequestBody post, Map<String, String> headers) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            try (Response response = client.newCall(post == null ? builder.build() : builder.post(post).build()).execute()) {
                ResponseBody body = response.body();
                return response.isSuccessful() && body != null ? body.string() : null;
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Asks the app server to check a number-verification token; the answer comes on the main thread. */
    public void verifyToken(String token, HttpCallback callback) {
        AppExecutors.execute(() -> {
            JSONObject params = new JSONObject();
            try {
                params.put("token", token);
            } catch (Exception ignored) {
                // a JSON text with one string value can't fail
            }
            try (Response response = client.newCall(new Request.Builder()
                    .url(UrlConfig.getBaseUrl() + "application/verify-token")
                    .post(RequestBody.create(params.toString(), JSON)).build()).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? null : body.string();
                AppExecutors.runOnMainThread(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(text);
                    } else {
                        callback.onError(response.code(), response.message(), text);
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                AppExecutors.runOnMainThread(() -> callback.onError(-1, e.getMessage(), null));
            }
        });
    }

    /** The number sign-in session (auth token and scene) that the app server hands out, or null. Blocks. */
    public SessionInfo getSessionInfo() {
        String text = get(UrlConfig.getBaseUrl() + "application/session", null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(text).optJSONObject("model");
            if (data == null) {
                return null;
            }
            SessionInfo info = new SessionInfo();
            info.setAuthToken(data.optString("authToken"));
            info.setSceneId(data.optString("sceneId"));
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /** The login token that a verification gave; nothing here reads it, so it isn't kept. */
    public void saveToken(String token, int expirySeconds) {
    }

    /**
     * Posts a payload to the first of the urls that answers; returns its HTTP status, or -1 if none
     * answered. The sender's config is not needed here.
     */
    public static int post(String[] urls, byte[] payload, Object config) {
        for (String url : urls) {
            try (Response response = INSTANCE.client.newCall(new Request.Builder().url(url)
                    .post(RequestBody.create(payload, JSON)).build()).execute()) {
                return response.code();
            } catch (IOException | IllegalArgumentException e) {
                // try the next url
            }
        }
        return -1;
    }

    /** Whether a post with this status should be tried again later: no answer, too many requests or a server error. */
    public static boolean isRetryCode(int status) {
        return status == -1 || status == 429 || status >= 500;
    }
}
