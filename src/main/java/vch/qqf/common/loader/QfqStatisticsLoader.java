package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends a statistics event (key and parameters).
 */
public interface QfqStatisticsLoader {
    void send(String eventId, JSONObject params);
}
