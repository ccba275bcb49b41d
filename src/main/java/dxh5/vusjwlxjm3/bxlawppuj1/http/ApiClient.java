/*
 * Sends one HTTP GET or POST built from a base URL, a path and JSON parameters, and turns the JSON
 * reply into a typed model through a ResultCallback. A caller configures an instance with the
 * fluent setters and then calls execute. execute fills defaults, checks the joined URL, hands the
 * request details to the callback and dispatches to executeGet or executePost. When useOkHttp is
 * set, requests go through a lazily built OkHttpClient and enqueue2 moves the results to the main
 * thread; otherwise UserApi sends them. ResultCallback.onSuccess parses the body, checks a status
 * field, extracts the model and ext data, and reports through hooks that subclasses override.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.sdk.core.model.ExtResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import member.AppConfig;
import util.UrlConfig;

import codec.StringDecoder;

import interceptor.HeaderInterceptor;

import app.net.HttpCallback;

import manager.AdManager2;

import api.UserApi;

import app.util4.AppExecutors;
import app.util4.DeviceUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient {
    /**
     * Chooses the transport: true sends through OkHttp in this class, false hands the request to
     * UserApi; it also decides which client field getClient returns.
     */
    private boolean useOkHttp;
    /**
     * Fixed at construction; execute uses it to choose executeGet or executePost and passes it to
     * the callback for its log.
     */
    private final boolean isGet;
    public String baseUrl;
    public String path;
    public JSONObject params;
    /**
     * Names of the reply fields that hold the model and the status; ResultCallback.setRequestBody
     * replaces empty or null names with decoded defaults.
     */
    private String keyNameModel, keyNameStatus;
    /**
     * Each field is built once on first use by buildClient, under double-checked locking on the
     * class.
     */
    private volatile OkHttpClient defaultClient;
    private volatile OkHttpClient loggingClient;
    private boolean cacheEnabled;

    /**
     * Same as newGet, but also sets baseUrl and path; params stay null until setParams or addParam
     * is called.
     */
    public static ApiClient newGetWithUrl(String baseUrl, String path) {
        final ApiClient apiClient = newGet();
        apiClient.baseUrl = baseUrl;
        apiClient.path = path;
        return apiClient;
    }
	public static ApiClient newGet() {
        return new ApiClient(true);
    }
    
    public static ApiClient newPostWithUrl(String baseUrl, String path) {
        ApiClient apiClient = newPost();
        apiClient.baseUrl = baseUrl;
        apiClient.path = path;
        return apiClient;
    }

    public static ApiClient newPost() {
        return new ApiClient(false);
    }

    /**
     * Every client gets 30-second connect, read and write timeouts; HeaderInterceptor is added
     * only when useOkHttp is already set at build time.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (useOkHttp) {
            builder.addInterceptor(new HeaderInterceptor());
        }

        Context context = AdManager2.getInstance().getContext();
        String channel = AdManager2.getInstance().getChannel();
        // Whether the device is hash-listed for the current channel decides both the proxy setting
        // and whether logging is added.
        boolean hashListed = DeviceUtils2.isHashListed(context, channel);
        boolean isDebugMode = AdManager2.getInstance().isDebugMode();
        // An unlisted device ignores the system proxy setting and connects directly.
        if (!hashListed) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // Full body logging is attached in debug mode or on a hash-listed device.
        if (isDebugMode || hashListed) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Only enqueue2 calls this; useOkHttp true selects loggingClient, false selects defaultClient.
     */
    private OkHttpClient getClient() {
        return useOkHttp ? getLoggingClient() : getDefaultClient();
    }

    private OkHttpClient getDefaultClient() {
        // The first check avoids taking the lock once the client exists; the second check, inside
        // the lock, stops two threads from each building a client.
        if (defaultClient == null) {
            synchronized (ApiClient.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        return defaultClient;
    }

    private OkHttpClient getLoggingClient() {
        if (loggingClient == null) {
            synchronized (ApiClient.class) {
                if (loggingClient == null) {
                    loggingClient = buildClient();
                }
            }
        }
        return loggingClient;
    }

    public ApiClient(boolean isGet) {
        this.isGet = isGet;
    }

    public ApiClient setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiClient setPath(String path) {
        this.path = path;
        return this;
    }

    public ApiClient setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * params is created lazily, so this works without setParams; put replaces an existing key, and
     * a JSONException (for example a NaN double or a null key) is printed and that param is
     * dropped while the chain continues.
     */
    public ApiClient addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ApiClient setKeyNameModel(String keyNameModel) {
        this.keyNameModel = keyNameModel;
        return this;
    }

    public ApiClient setKeyNameStatus(String keyNameStatus) {
        this.keyNameStatus = keyNameStatus;
        return this;
    }

    public ApiClient useOkHttp() {
        this.useOkHttp = true;
        return this;
    }

    public ApiClient enableCache() {
        this.cacheEnabled = true;
        return this;
    }

    /**
     * When DeviceUtils2.isNullOrEmpty reports baseUrl as missing, the UrlConfig base plus a
     * decoded suffix is used; a null path becomes empty so that baseUrl + path never contains the
     * text null. The callback receives the request details before dispatch so its key names and
     * log data are ready when the reply arrives.
     */
    public <T> void execute(ResultCallback<T> callback) {
        if (DeviceUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = UrlConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (path == null) {
            path = "";
        }
        // An invalid URL returns quietly: neither onError nor onFinish is called.
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            callback.setRequestBody(isGet, baseUrl + path, params, keyNameModel, keyNameStatus);
        }
        if (isGet) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
    }

    /**
     * Validates the joined string against Android's Patterns.WEB_URL; both parts are non-null here
     * because execute has filled them first.
     */
    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * On the OkHttp path the params become query parameters. buildUrl returns null only when the
     * URL cannot be parsed, and the callback then gets code -1 with the URL appended to a decoded
     * message.
     */
    public <T> void executeGet(ResultCallback<T> callback) {
        if (useOkHttp) {
            String urlWithParams = buildUrl(baseUrl + path, params);
            if (TextUtils.isEmpty(urlWithParams)) {
                if (callback != null) {
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + path, null);
                }

            } else {
                Request request = new Request.Builder().url(urlWithParams).get().build();
                enqueue2(request, callback);
            }
        } else {
            UserApi.getInstance().executeGet(baseUrl, path, params, callback);
        }
    }

    /**
     * With null or empty params the input string is returned unchanged. Otherwise the URL is
     * rebuilt from its scheme, host, port and path segments, so any query or fragment in the input
     * is dropped. Each param becomes a query parameter in the JSONObject's key order, valued by
     * its toString: {"page":2,"q":"a"} gives ?page=2&q=a. An explicit JSONObject.NULL is not null
     * here, so it is sent as the text null.
     */
    private String buildUrl(String baseUrl, JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            HttpUrl url = HttpUrl.parse(baseUrl);
            if (url == null) {
                return null;
            }
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(url.scheme())
                    .host(url.host())
                    .port(url.port());
            for (String segment : url.pathSegments()) {
                builder.addPathSegment(segment);
            }
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.opt(key);
                if (value != null) {
                    builder.addQueryParameter(key, value.toString());
                }
            }
            baseUrl = builder.build().toString();
        }
        return baseUrl;
    }

    /**
     * Sends the params' JSON text as the body, or a decoded default text when params is null,
     * under a decoded content type; the URL is used as joined, without query parameters.
     */
    public <T> void executePost(ResultCallback<T> callback) {
        if (useOkHttp) {
            JSONObject params = this.params;
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            RequestBody requestBody = RequestBody.create(params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString(), MediaType.parse(contentType));
            Request request = new Request.Builder().url(baseUrl + path).post(requestBody).build();
            enqueue2(request, callback);
        } else {
            UserApi.getInstance().executePost(baseUrl, path, params, callback);
        }
    }

    /**
     * OkHttp runs the call on its own dispatcher thread; each callback invocation below is posted
     * through AppExecutors.runOnMainThread, so ResultCallback hooks run on the main thread.
     */
    private void enqueue2(Request request, final ResultCallback callback) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppExecutors.runOnMainThread(() -> {
                    if (callback != null) {
                        // Connection failures, timeouts and cancellations report code -1 with the
                        // exception message and no body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        String body;
                        try {
                            // The body is read here on the background thread because string() does
                            // blocking I/O; a read failure turns a 2xx reply into an error with
                            // code -1.
                            body = responseBody != null ? responseBody.string() : null;
                        } catch (IOException e) {
                            AppExecutors.runOnMainThread(() -> callback.onError(-1, e.getMessage(), null));
                            return;
                        }
                        AppExecutors.runOnMainThread(() -> callback.onSuccess(body));
                    } else {
                        String message = response.message();
                        Response cacheResponse = response.networkResponse();
                        ResponseBody errorResponseBody = cacheResponse == null ? null : cacheResponse.body();
                        String errorBody = errorResponseBody != null ? errorResponseBody.string() : null;
                        // A non-2xx reply passes its HTTP status code and reason phrase to
                        // onError.
                        AppExecutors.runOnMainThread(() -> callback.onError(response.code(), message, errorBody));
                    }
                }
                // an unread body (an error reply, or no callback) would keep its connection
                response.close();
            }
        });
    }

    /**
     * Thrown by handleStatusCode for a nonzero status in the reply; onSuccess catches it and sends
     * its message to onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
        }

    }

    /**
     * Built with either a Class or a Type, and handleModel uses the Class when it is set, else the
     * Type; execute must call the private setRequestBody before the reply arrives.
     */
    public abstract static class ResultCallback<T> implements HttpCallback {
        private JSONObject params;
        private String requestUrl;
        private String keyName4Model, keyName4Status;
        private Class<T> clazz;
        private Type type;
        /**
         * Set to the raw reply when parsing fails, so that printResponse can include it.
         */
        private String message;
        private boolean isGetMethod;

        public ResultCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResultCallback(Type type) {
            this.type = type;
        }

    	/**
    	 * Message-only error hook for subclasses; the three-argument onError calls it first.
    	 */
    	public void onError(String message) {
    	}

        /**
         * Only execute calls this, so calling executeGet or executePost directly leaves the URL,
         * params and key names null.
         */
        private void setRequestBody(boolean isGet, String requestUrl, JSONObject params, String keyNameModel, String keyNameStatus) {
            isGetMethod = isGet;

            this.requestUrl = requestUrl;
            this.params = params;
            keyName4Model = TextUtils.isEmpty(keyNameModel) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyNameModel;
            keyName4Status = TextUtils.isEmpty(keyNameStatus) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyNameStatus;
        }

        /**
         * 接口请求成功，解析返回数据
         */
        @Override
        public void onSuccess(String response) {
            // Order matters: onResponse sees the raw object even when the status is a failure,
            // because handleStatusCode runs next and its exception skips handleModel, handleExt,
            // onSuccess(model) and onFinish(true). Any exception, including a null or non-JSON
            // reply, a failed model conversion or one thrown by an overridden hook, ends in
            // onError(-1, ...).
            try {
                JSONObject object = new JSONObject(response);
                onResponse(object);
                handleStatusCode(object);
                T model = handleModel(object);
                handleExt(object);
                onSuccess(model);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                // Keeps the raw text for printResponse, since the exception message alone does not
                // show what arrived.
                message = response;
                onError(-1, e.getMessage(), null);
            }

        }

        /**
         * 接口请求失败了
         *
         * @param code
         * @param message
         * @param errorBody
         */
        @Override
        public void onError(int code, String message, String errorBody) {
            // Failures from enqueue2, executeGet and onSuccess's catch all end here: the message
            // hook runs first, then onFinish(false).
            onError(message);

            onFinish(false);
            // The log shows the error body when there is one, else the message.
            printResponse(false, TextUtils.isEmpty(errorBody) ? message : errorBody);
        }

        /**
         * 获取 JSONObject 的回调
         *
         * @param jsonObject
         */
        public void onResponse(JSONObject jsonObject) {
        }

        /**
         * 获取扩展数据回调 {@link ExtResponse}
         *
         * @param extResponse
         */
        public void onExtResponse(ExtResponse extResponse) {
        }

        public void onFinish(boolean success) {
        }

        /**
         * 请求成功回调 (可以拿到Model)
         *
         * @param response
         */
        public void onSuccess(T response) {
        }

        /**
         * A decoded primary status key takes precedence: if it is present, any value other than 0
         * (for example 5) throws with a decoded message field. Otherwise the configured status key
         * is checked the same way, with the message taken from the first of two decoded fields
         * that exists, else empty. A status that getInt cannot read as a number throws
         * JSONException, which is swallowed here, so that reply counts as a success.
         */
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {
            try {
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int statusCode = jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (statusCode != 0) {
                        String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else {
                    if (jsonObject.has(getKeyName4Status()) && jsonObject.getInt(getKeyName4Status()) != 0) {
                        String message = "";
                        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            message = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            message = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                return;
            }
        }

        /**
         * Returns null when the model key is absent, when its value is null, or when its text
         * equals a decoded marker. A JSONObject target receives the value as it is, a String
         * target gets its text form, and any other Class, or the Type, is parsed from that text by
         * QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject jsonObject) {
            T model = null;
            if (jsonObject.has(getKeyName4Model())) {
                Object object = jsonObject.opt(getKeyName4Model());
                if (object == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(object.toString())) {
                    return null;
                }

                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        model = (T) object;
                    } else if (clazz == String.class) {
                        model = (T) object.toString();
                    } else {
                        model = QfqStringUtil.fromJson(object.toString(), clazz);
                    }
                } else {
                    model = QfqStringUtil.fromJson(object.toString(), this.type);
                }
            }
            return model;
        }

        /**
         * When the reply carries a decoded ext field holding an object, it is converted to
         * ExtResponse, saved through AppConfig and then passed to onExtResponse; a missing value
         * or one that is not an object is ignored.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject jsonExt = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonExt != null) {
                ExtResponse extResponse = QfqStringUtil.fromJson(jsonExt.toString(), ExtResponse.class);
                AppConfig.getInstance().saveExtResponse(extResponse);
                onExtResponse(extResponse);
            }
        }

        /**
         * Assembles a multi-line summary of the outcome, the method, URL, params and reply, plus
         * the raw text kept in message after a parse failure.
         */
        private void printResponse(boolean isSuccess, String response) {
            StringBuilder logBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isSuccess).append("\n");
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append("\n");
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestUrl).append("\n");
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).append("\n");
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response).append("\n");
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            logBuilder.toString();
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }
    }
    

}
