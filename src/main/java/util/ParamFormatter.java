/*
 * Builds page parameters: AdUrlParser supplies them as JSON text, and format2 flattens that JSON
 * into a URL query string.
 */
package util;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.util4.AdUrlParser;

/**
 * 页面参数加上公共参数
 */
public final class ParamFormatter {

    private ParamFormatter() {
    }

    /** JSON 形式 */
    public static String format(String params) {
        return AdUrlParser.getParamsJson(params);
    }

    /** 查询串形式 a=1&amp;b=2 */
    public static String format2(String params) {
        StringBuilder query = new StringBuilder();
        try {
            // If the JSON can't be parsed, the exception is printed and the query built so far is
            // returned, which is empty when the constructor itself fails.
            JSONObject json = new JSONObject(format(params));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // The separator goes before every pair except the first, so {a:1,b:2} becomes
                // a=1&b=2; keys and values are Uri-encoded, and a nested object is sent as its
                // JSON text.
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(json.opt(key))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return query.toString();
    }
}
