/*
 * Wraps one shared Gson for JSON conversion. Its parse helpers turn blank input or any parse
 * failure into null, so callers test the result instead of catching. It also formats text in the
 * default locale and pretty-prints JSON, falling back to the value's plain text when that fails.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * JSON and text helpers of the qfq layer (Gson underneath).
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " is treated like null.
        return text == null || text.trim().isEmpty();
    }

    public static String format(String format, Object... args) {
        // A null format is replaced by an empty string, so the result is empty rather than an
        // exception.
        return String.format(Locale.getDefault(), format == null ? "" : format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Parse errors are caught below and also answer null, so null means either blank or
            // unparsable input.
            return isStringEmpty(json) ? null : GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return isStringEmpty(json) ? null : GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** Indented JSON of a JSON text, org.json value or any object. */
    public static String prettyFormatJson(Object value) {
        Gson pretty = new GsonBuilder().setPrettyPrinting().create();
        try {
            // Text and org.json values are parsed again from their text, so their JSON structure
            // is printed and not the Java object's fields.
            if (value instanceof String || value instanceof JSONObject || value instanceof JSONArray) {
                return pretty.toJson(JsonParser.parseString(value.toString()));
            }
            return pretty.toJson(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }
}
