package analytics;

import org.json.JSONObject;

import ads.Callback2;

/**
 * Tracks an analytics event (the app's event tracking, {@link Callback2}).
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event, JSONObject properties) {
        Callback2.track(event, properties);
    }
}
