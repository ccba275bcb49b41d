package request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page to open through UrlService: its URL, the activity that shows it and the page options.
 * toString() gives the options as JSON, which the opened page receives.
 */
public class RequestBuilder {
    private String url;
    private String tag;
    private boolean cacheEnabled = true;
    private boolean enabled = true;
    private Class targetClass;

    public RequestBuilder url(String url) {
        return setUrl(url);
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public RequestBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public RequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public RequestBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("tag", tag);
            json.put("cacheEnabled", cacheEnabled);
            json.put("enabled", enabled);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json.toString();
    }
}
