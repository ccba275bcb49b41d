/*
 * A Gson adapter that reads any JSON value into plain Java objects, calling read again for each
 * nested value. Arrays become ArrayLists and objects become LinkedTreeMaps in key order. A number
 * becomes a Long when it has a whole value that fits, and a Double otherwise. Writing converts the
 * value through Gson's default tree conversion.
 */
package app.sdk.core.base.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 读写 Map：读时整数保持为 Long，不变成 Double
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // The number is read as raw text so the Long attempt sees every digit; "12"
                // becomes 12L, while "1.5" fails that parse and falls through.
                String raw = in.nextString();
                try {
                    return Long.parseLong(raw);
                } catch (NumberFormatException ignored) {
                    // 非整数或超出 long 范围，按 double 处理
                }
                double value = Double.parseDouble(raw);
                // A decimal with a whole value still comes back as a Long: "3.0" gives 3L and
                // "1e3" gives 1000L. "2.5" stays a Double, and so does an infinity, which fails
                // the range check.
                if (value == Math.rint(value) && Math.abs(value) <= Long.MAX_VALUE) {
                    return (long) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Any other token, such as a property name or the end of the document, can't begin
                // a value here.
                throw new IllegalStateException("Unexpected " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A new default Gson builds the tree, so this adapter's number rule plays no part in
        // writing.
        TypeAdapters.JSON_ELEMENT.write(out, new Gson().toJsonTree(value));
    }
}
