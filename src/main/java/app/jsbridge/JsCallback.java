/*
 * Single-method callback that receives a string-keyed map of result data.
 */
package app.jsbridge;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> data);
}
