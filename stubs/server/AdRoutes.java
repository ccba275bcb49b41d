package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in server paths of the ad core and analytics, in place of the app's server: the event upload
 * of the AppLog sender (app.sender.EventSender), and the upload of the SensorsData SDK
 * (app.ads.SensorsAnalytics), each keeping what it receives.
 */
public final class AdRoutes {

    private static final List<String> EVENTS = new ArrayList<>();
    private static final List<JSONObject> ANALYTICS = new ArrayList<>();

    private AdRoutes() {
    }

    public static void register() {
        ApiServer.route("/applog/*", request -> {
            synchronized (EVENTS) {
                EVENTS.add(request.body);
            }
            return "{\"code\":0,\"message\":\"success\"}";
        });
        // the SDK's form: data_list is its events' JSON array, gzipped then base64
        ApiServer.route("/sa", request -> {
            byte[] packed = Base64.getMimeDecoder().decode(request.param("data_list", ""));
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
                JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                synchronized (ANALYTICS) {
                    for (int i = 0; i < list.length(); i++) {
                        ANALYTICS.add(list.getJSONObject(i));
                    }
                }
            }
            return "";
        });
    }

    /** The uploaded event packs, oldest first. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** The analytics events received (each with its event name and properties), oldest first. */
    public static List<JSONObject> analytics() {
        synchronized (ANALYTICS) {
            return new ArrayList<>(ANALYTICS);
        }
    }
}
