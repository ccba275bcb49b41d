package ad;

import com.bytedance.sdk.openadsdk.mediation.MediationWaterfall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Test support for the ad jobs: the mediation console config. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * A console config with one custom ADN slot: its init adapter and app id, and the adapter class of
     * the kind (bidding type 1).
     */
    public static void mediate(String adn, String initClass, String kind, String adapterClass, String slotId) {
        try {
            JSONObject adns = new JSONObject().put(adn, new JSONObject().put("init", initClass)
                    .put("appId", "100").put("appKey", "key"));
            JSONObject slot = new JSONObject().put("kind", kind).put("adn", adn).put("class", adapterClass)
                    .put("slot", slotId).put("bidding", 1).put("price", 100);
            MediationWaterfall.setLocalConfig(new JSONObject().put("adns", adns).put("slots", new JSONArray().put(slot)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No custom ADN: the CSJ's own ads answer. */
    public static void noCustomAdns() {
        try {
            MediationWaterfall.setLocalConfig(new JSONObject().put("adns", new JSONObject()).put("slots", new JSONArray()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
