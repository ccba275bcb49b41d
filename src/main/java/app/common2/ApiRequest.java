/*
 * Builds one HTTP call to the app server. A factory joins the base URL and path, parameters
 * collect in a JSON object, and execute hands the URL and parameters to whatever HttpService
 * ServiceLocator holds at send time. The many factory, parameter and send methods are aliases of
 * post, addParam and execute. A request may be executed more than once, and each call sends the
 * parameters as they stand at that moment.
 */
package app.common2;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

/**
 * One request to the app server: base URL and path, parameters, then a send through the registered
 * HttpService. get(…) sends a GET; the other factories send a POST.
 */
public class ApiRequest {
    private final String url;
    private final boolean get;
    private final JSONObject params = new JSONObject();

    private ApiRequest(String baseUrl, String path, boolean get) {
        this.url = (baseUrl == null ? "" : baseUrl) + (path == null ? "" : path);
        this.get = get;
    }

    public static ApiRequest get(String baseUrl, String path) {
        return new ApiRequest(baseUrl, path, true);
    }

    public static ApiRequest post(String baseUrl, String path) {
        return new ApiRequest(baseUrl, path, false);
    }

    /** The same POST request under the names its callers use. */
    public static ApiRequest create(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest createRequest(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest createWithUrl(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest createList(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest newRequest(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest getInstance(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest of(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public static ApiRequest request(String baseUrl, String path) {
        return post(baseUrl, path);
    }

    public ApiRequest addParam(String key, Object value) {
        try {
            // A null value removes any earlier value for the key instead of storing it; a NaN or
            // infinite number also throws and is dropped.
            params.put(key, value);
        } catch (JSONException ignored) {
            // a null key is dropped
        }
        return this;
    }

    public ApiRequest put(String key, Object value) {
        return addParam(key, value);
    }

    public ApiRequest param(String key, Object value) {
        return addParam(key, value);
    }

    public String getUrl() {
        return url;
    }

    public <T> void execute(HttpService.HttpCallback<T> callback) {
        // The service is looked up on every send, so a request built before registration still
        // works once HttpService is registered.
        HttpService service = ServiceLocator.getInstance().getService(HttpService.class);
        if (service == null) {
            if (callback != null) {
                // Without a service, nothing is sent and the callback gets code -1 and then
                // onFinish(false); with a null callback as well, the call does nothing.
                callback.onFailure(-1, "no HttpService registered", null);
                callback.onFinish(false);
            }
        } else if (get) {
            // The full URL is passed as both of the service's first two arguments.
            service.getRequest(url, url, params, callback);
        } else {
            service.postRequest(url, url, params, callback);
        }
    }

    public <T> void enqueue(HttpService.HttpCallback<T> callback) {
        execute(callback);
    }

    public <T> void send(HttpService.HttpCallback<T> callback) {
        execute(callback);
    }

    public <T> void request(HttpService.HttpCallback<T> callback) {
        execute(callback);
    }
}
