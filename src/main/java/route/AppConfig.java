/*
 * Holds one page-open request built with fluent setters, each of which returns the same instance
 * so calls can be chained. toString serialises five fields (url, title, param, animated, clearTop)
 * into a JSON object. The target activity class is stored separately and is left out of that JSON.
 * animated starts true, clearTop starts false, and the strings start null.
 */
package route;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page to open: its URL and title, the activity that shows it, and the page options (given to
 * the page as the JSON of toString()).
 */
public class AppConfig {
    private String url;
    private String title;
    private String param;
    private boolean animated = true;
    private boolean clearTop;
    private Class<? extends Activity> targetClass;

    public AppConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public AppConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AppConfig setParam(String param) {
        this.param = param;
        return this;
    }

    public AppConfig setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public AppConfig setClearTop(boolean clearTop) {
        this.clearTop = clearTop;
        return this;
    }

    /**
     * Takes a raw Class so callers need no cast; the assignment to the Activity-bounded field is
     * unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public AppConfig setActivityClass(Class activityClass) {
        this.targetClass = activityClass;
        return this;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // JSONObject.put with a null value removes the key, so an unset url, title or param is
        // absent from the output rather than written as null.
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("title", title);
            json.put("param", param);
            json.put("animated", animated);
            json.put("clearTop", clearTop);
        } catch (JSONException ignored) {
            // keys are never null
        }
        // For example, with only the url "a" set, this yields
        // {"url":"a","animated":true,"clearTop":false}.
        return json.toString();
    }
}
