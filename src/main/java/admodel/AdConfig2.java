package admodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad slot that a web page asks its host to show over the page: the ad type, its code, whether it
 * is off, and the size the shown ad took, which goes back to the page as this object's JSON.
 */
public class AdConfig2 {

    public String adType;
    public String adCode;
    public boolean disabled;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("adType", adType);
            json.put("adCode", adCode);
            json.put("disabled", disabled);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
            // plain values always fit
        }
        return json.toString();
    }
}
