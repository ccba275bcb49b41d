/*
 * Gson model of a drama page whose list may arrive under the key list, items or dramas. A type
 * adapter factory wraps Gson's usual adapter and, after each read, copies the parsed list into the
 * two transient fields, so all three names point to the same list.
 */
package response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.drama.model.DramaItem;

/**
 * A page of dramas from the app's server. Callers read the list as list, items or dramas: all
 * three hold the same list after parsing.
 */
@JsonAdapter(DramaListResponse.Sync.class)
public class DramaListResponse {

    @SerializedName(value = "list", alternate = {"items", "dramas"})
    public List<DramaItem> list;

    /**
     * Transient, so Gson neither reads nor writes it; only the read hook fills it.
     */
    public transient List<DramaItem> items;

    public transient List<DramaItem> dramas;

    public static class Sync implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Skips this factory to get the adapter Gson would otherwise use, which avoids
            // recursion.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T value = delegate.read(in);
                    if (value instanceof DramaListResponse) {
                        DramaListResponse response = (DramaListResponse) value;
                        // All three fields share one list object; when no list key is present, all
                        // three are null.
                        response.items = response.dramas = response.list;
                    }
                    return value;
                }
            };
        }
    }
}
