/*
 * Static pass-through that sends an event name and its JSON properties to SensorsAnalytics.track.
 */
package ads;

import org.json.JSONObject;

import app.ads.SensorsAnalytics;

/**
 * 埋点：交给神策分析
 */
public final class Callback2 {

    private Callback2() {
    }

    public static void track(String event, JSONObject properties) {
        SensorsAnalytics.track(event, properties);
    }
}
