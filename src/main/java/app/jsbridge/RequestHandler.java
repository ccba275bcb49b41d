/*
 * Handles one page request, sending any reply through the given callback.
 */
package app.jsbridge;

import java.util.Map;

public interface RequestHandler {
    void handle(Map<String, Object> map, JsCallback jsCallback) throws Throwable;
}
