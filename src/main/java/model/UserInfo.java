package model;

import org.json.JSONObject;

/**
 * The host app's options for the web pages: whether a page may mix http content into https, and
 * extra switches by name.
 */
public class UserInfo {
    private boolean mixedContent;
    private JSONObject extras;

    public boolean needsMixedContent() {
        return mixedContent;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
