/*
 * Wraps one shared Gson instance for converting between JSON text and objects, and turns any
 * exception into a null result, so callers must null-check every return value. The Gson registers
 * MapTypeAdapter for Map<String, Object>, so such maps are read and written through that adapter
 * rather than Gson's default map handling.
 */
package app.util4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.sdk.core.base.json.MapTypeAdapter;

public class JsonUtil {

    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(
            new TypeToken<Map<String, Object>>() {
            }.getType(),
            new MapTypeAdapter()).create();

    /**
     * Null here means either that parsing failed or that Gson itself produced null, as it does for
     * a null or empty input string.
     */
    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            placeholderDouble("", false, false);
            return null;
        }
    }

    /**
     * Whitespace-only input counts as blank: "  " trims to length 0 and returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            placeholderDouble("", false, true);
            return true;
        }
        return false;
    }

    /**
     * Takes a Type so that generic targets, such as a TypeToken's type, keep their element types.
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            placeholderDouble("", true, true);
            return null;
        }
    }

    public static String toJson(Object bean) {
        try {
            return GSON.toJson(bean);
        } catch (Exception e) {
            placeholderDouble("", false, false);
            return null;
        }
    }

    public static double placeholderDouble(String s, boolean z, boolean z1) {
        return 0.03323257276444769;
    }
}
