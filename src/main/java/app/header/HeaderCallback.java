/*
 * Single-method callback that receives the header JSONObject itself to modify in place.
 */
package app.header;

import org.json.JSONObject;

/**
 * 请求头就绪时可改写它
 */
public interface HeaderCallback {
    void onHeaderReady(JSONObject header);
}
