/*
 * Turns page URLs into cache keys by MD5 hashing, and assembles the common request parameters as a
 * JSON string.
 */
package app.util4;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk2.ServiceLocator;
import manager.AdManager2;

/**
 * 页面地址：缓存键与公共参数
 */
public final class AdUrlParser {

    private AdUrlParser() {
    }

    /** 页面缓存键：地址的 MD5 */
    public static String parseUrl(String url) {
        // parseUrl, parse and buildUrl all return this same hash; a null URL yields null.
        return HashUtils.hash(url);
    }

    public static String parse(String url) {
        return parseUrl(url);
    }

    public static String buildUrl(String url) {
        return parseUrl(url);
    }

    public static String hash(String text) {
        return HashUtils.hash(text);
    }

    /** 公共参数（设备、应用、渠道、版本），extra 里的同名参数优先 */
    public static String getParamsJson(String extra) {
        // Each value is added only when its source is present. The extra JSON is merged last, so
        // its keys replace earlier ones: extra {"channel":"x","page":2} overrides channel and adds
        // page.
        JSONObject params = new JSONObject();
        try {
            Context context = AdManager2.getInstance().getContext();
            if (context != null) {
                params.put("deviceId", DeviceUtils2.getDeviceId(context));
                params.put("version", DeviceUtils2.getVersionName(context));
            }
            if (ServiceLocator.getInstance().getConfig() != null) {
                params.put("appId", ServiceLocator.getInstance().getConfig().getAppId());
            }
            // JSONObject.put with a null value removes the key, so a null channel leaves it out.
            params.put("channel", AdManager2.getInstance().getChannel());
            if (extra != null && !extra.isEmpty()) {
                JSONObject more = new JSONObject(extra);
                for (java.util.Iterator<String> keys = more.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, more.opt(key));
                }
            }
        } catch (JSONException e) {
            // Malformed extra JSON is only logged; keys put before the failure are still returned.
            e.printStackTrace();
        }
        return params.toString();
    }
}
