package app.common;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header the event sender puts before its records: the device and the server it sends to.
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    public static JSONObject request(String baseUrl) {
        JSONObject header = new JSONObject();
        try {
            header.put("url", baseUrl);
            header.put("os", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_model", Build.MODEL);
        } catch (JSONException e) {
            return null;
        }
        return header;
    }
}
